/*
 * Builds Cast media requests as JSON, keeps a tracker under each new request id until the device's
 * reply, a failed send or the ten-second time-out ends it, and tells a listener which parts of
 * each new media status changed. A request that needs a media session fails unless a status has
 * arrived first.
 */
package com.google.android.gms.internal;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.TextTrackStyle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Cast media channel. Each call builds its request message (JSON: a type, a new
 * request id, the media session id where the request needs one, its fields and the custom data),
 * keeps the tracker under that id and sends the message through its sender. A tracker ends with
 * the device's reply, a failed send (zzc) or, after TIMEOUT_MS, its time-out.
 */
public class MediaControlChannel {
    public static final long TIMEOUT_MS = 10000;

    /** Sends a request's message on to the device. */
    public interface Sender {
        void zza(String message, long requestId) throws IOException;
    }

    private final Sender sender;
    private final Map<Long, zzayt> trackers = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long nextRequestId = 1;
    private zzayq listener;
    private MediaStatus mediaStatus;

    public MediaControlChannel(Sender sender) {
        this.sender = sender;
    }

    public void setListener(zzayq listener) {
        this.listener = listener;
    }

    /** The last status the device reported; while null no media session is known. */
    public MediaStatus getMediaStatus() {
        return mediaStatus;
    }

    /**
     * The device reports its media status. The listener hears of it, then of each part that
     * differs from the last status: the media, the queue's item ids, the preloaded item and the
     * ad break playing.
     */
    public void onMediaStatus(MediaStatus status) {
        MediaStatus last = mediaStatus == null ? new MediaStatus(0, null, 0) : mediaStatus;
        mediaStatus = status;
        if (listener != null) {
            listener.onStatusUpdated();
            MediaInfo media = status.getMediaInfo();
            if (media != null && (last.getMediaInfo() == null
                    || !Objects.equals(media.getContentId(), last.getMediaInfo().getContentId()))) {
                listener.onMetadataUpdated();
            }
            if (!itemIds(status).equals(itemIds(last))) {
                listener.onQueueStatusUpdated();
            }
            if (status.getPreloadedItemId() != last.getPreloadedItemId()) {
                listener.onPreloadStatusUpdated();
            }
            if (!Objects.equals(status.getPlayingAdBreakId(), last.getPlayingAdBreakId())) {
                listener.onAdBreakStatusUpdated();
            }
        }
    }

    private static List<Integer> itemIds(MediaStatus status) {
        List<Integer> ids = new ArrayList<>();
        for (MediaQueueItem item; (item = status.getQueueItem(ids.size())) != null; ) {
            ids.add(item.getItemId());
        }
        return ids;
    }

    /** The device answers a request: {"requestId": id, "statusCode": code, "customData": data}. */
    public void onMessageReceived(String message) throws JSONException {
        JSONObject reply = new JSONObject(message);
        long requestId = reply.getLong("requestId");
        zzayt tracker = trackers.remove(requestId);
        if (tracker != null) {
            tracker.zza(requestId, reply.optInt("statusCode"), reply.opt("customData"));
        }
    }

    public void zzc(long requestId, int statusCode) {
        zzayt tracker = trackers.remove(requestId);
        if (tracker != null) {
            tracker.zza(requestId, statusCode, null);
        }
    }

    public void zza(zzayt tracker, boolean muted, JSONObject customData) throws IOException {
        send(tracker, true, "SET_VOLUME", "muted", muted, "customData", customData);
    }

    public void zzc(zzayt tracker, JSONObject customData) throws IOException {
        send(tracker, true, "PLAY", "customData", customData);
    }

    public void zza(zzayt tracker, double playbackRate, JSONObject customData) throws IOException {
        if (playbackRate < 0.5 || playbackRate > 2.0) {
            throw new IllegalArgumentException("playbackRate must be between 0.5 and 2.0");
        }
        send(tracker, true, "SET_PLAYBACK_RATE", "playbackRate", playbackRate, "customData", customData);
    }

    public void zza(zzayt tracker, long position, int resumeState, JSONObject customData) throws IOException {
        send(tracker, true, "SEEK", "position", position, "resumeState", resumeState, "customData", customData);
    }

    public void zza(zzayt tracker) throws IOException {
        send(tracker, false, "GET_STATUS");
    }

    public void zza(zzayt tracker, long[] activeTrackIds) throws IOException {
        send(tracker, true, "EDIT_TRACKS_INFO", "activeTrackIds", activeTrackIds);
    }

    public void zza(zzayt tracker, TextTrackStyle style) throws IOException {
        // Only the style's font scale is sent here, whereas the Cast SDK sends the style's full
        // JSON with its colors, edge type, font family and other settings.
        send(tracker, true, "EDIT_TRACKS_INFO", "textTrackStyle", Map.of("fontScale", style.getFontScale()));
    }

    public void zza(zzayt tracker, MediaInfo media, boolean autoplay, long position, long[] activeTrackIds,
                    JSONObject customData) throws IOException {
        // The media goes into LOAD as its content id alone here, whereas the Cast SDK sends the
        // whole media information, such as stream type, content type, metadata and tracks.
        send(tracker, false, "LOAD", "media", Map.of("contentId", media.getContentId()), "autoplay", autoplay,
                "position", position, "activeTrackIds", activeTrackIds, "customData", customData);
    }

    public void zza(zzayt tracker, MediaQueueItem[] items, int insertBefore, int currentItemIndex, long position,
                    JSONObject customData) throws IOException {
        send(tracker, true, "QUEUE_INSERT", "items", items(items), "insertBefore", insertBefore,
                "currentItemIndex", currentItemIndex, "position", position, "customData", customData);
    }

    public void zza(zzayt tracker, MediaQueueItem[] items, int insertBefore, int currentItemId, int currentItemIndex,
                    long position, JSONObject customData) throws IOException {
        send(tracker, true, "QUEUE_INSERT", "items", items(items), "insertBefore", insertBefore,
                "currentItemId", currentItemId, "currentItemIndex", currentItemIndex, "position", position,
                "customData", customData);
    }

    public void zza(zzayt tracker, int currentItemId, long position, MediaQueueItem[] items, int jump,
                    Integer currentItemIndex, JSONObject customData) throws IOException {
        send(tracker, true, "QUEUE_UPDATE", "currentItemId", currentItemId, "position", position,
                "items", items(items), "jump", jump, "currentItemIndex", currentItemIndex, "customData", customData);
    }

    public void zza(zzayt tracker, int[] itemIds, JSONObject customData) throws IOException {
        send(tracker, true, "QUEUE_REMOVE", "itemIds", itemIds, "customData", customData);
    }

    public void zza(zzayt tracker, int[] itemIds, int insertBefore, JSONObject customData) throws IOException {
        send(tracker, true, "QUEUE_REORDER", "itemIds", itemIds, "insertBefore", insertBefore,
                "customData", customData);
    }

    private static JSONArray items(MediaQueueItem[] items) {
        if (items == null) {
            return null;
        }
        JSONArray array = new JSONArray();
        for (MediaQueueItem item : items) {
            // Each queue item carries only its item id here, whereas the Cast SDK sends each
            // item's full JSON with its media and playback settings.
            array.put(JSONObject.wrap(Map.of("itemId", item.getItemId())));
        }
        return array;
    }

    /** Fields are name, value pairs; a null value is left out. */
    private void send(zzayt tracker, boolean needsSession, String type, Object... fields) throws IOException {
        if (needsSession && mediaStatus == null) {
            throw new zzayr();
        }
        final long requestId = nextRequestId++;
        JSONObject message = new JSONObject();
        try {
            message.put("type", type).put("requestId", requestId);
            if (needsSession) {
                message.put("mediaSessionId", mediaStatus.getMediaSessionId());
            }
            for (int i = 0; i < fields.length; i += 2) {
                if (fields[i + 1] != null) {
                    message.put((String) fields[i], JSONObject.wrap(fields[i + 1]));
                }
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        trackers.put(requestId, tracker);
        handler.postDelayed(() -> {
            zzayt timedOut = trackers.remove(requestId);
            if (timedOut != null) {
                timedOut.zzx(requestId);
            }
        }, TIMEOUT_MS);
        try {
            sender.zza(message.toString(), requestId);
        } catch (IOException e) {
            // The request ends with the failed send; no reply or time-out may end it again.
            trackers.remove(requestId);
            throw e;
        }
    }
}
