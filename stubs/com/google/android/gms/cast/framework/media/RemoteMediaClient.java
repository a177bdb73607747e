/*
 * Imitates the Cast RemoteMediaClient. Status, media info and position all come from the channel's
 * last reported status. Progress listeners are grouped by interval, and each group gets one task
 * posted to the main-looper handler.
 */
package com.google.android.gms.cast.framework.media;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.cast.AdBreakInfo;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.common.api.ApiRequest;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.MediaControlChannel;
import com.google.android.gms.internal.zzaxx;
import com.google.android.gms.internal.zzayt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import unnamed.MediaChannelResultImpl;
import unnamed.MediaStatusListener;
import unnamed.RemoteOperationListener;
import unnamed.RequestResultCallback;
import unnamed.StatusPollTask;

/**
 * Stand-in for the Cast framework's RemoteMediaClient: the media channel of a Cast session, its
 * status listeners, progress listeners and ad parsing. Its requests (nested b) are run by
 * GoogleApiClient.execute; their messages go through the sender (nested a) and the client's
 * GoogleApiClient, which is null while the client is not attached to a session.
 */
public class RemoteMediaClient {
    private final Object lock = new Object();
    private final GoogleApiClient apiClient;
    private final MediaControlChannel channel = new MediaControlChannel(new a(this));
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<Long, d> progressPolls = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ParseAdsInfoCallback parseAdsInfoCallback;

    public RemoteMediaClient(GoogleApiClient apiClient) {
        this.apiClient = apiClient;
        channel.setListener(new MediaStatusListener(this));
    }

    public interface MediaChannelResult extends Result {
        JSONObject getCustomData();
    }

    public interface Listener {
        void onStatusUpdated();

        void onMetadataUpdated();

        void onQueueStatusUpdated();

        void onPreloadStatusUpdated();

        void onAdBreakStatusUpdated();
    }

    public interface ProgressListener {
        void onProgressUpdated(long progressMs);
    }

    public interface ParseAdsInfoCallback {
        boolean parseIsPlayingAdFromMediaStatus(MediaStatus mediaStatus);

        List<AdBreakInfo> parseAdBreaksFromMediaStatus(MediaStatus mediaStatus);
    }

    /** A request; its tracker sets the result from the device's reply. */
    public abstract static class b extends ApiRequest<MediaChannelResult> {
        protected final zzayt a = new RemoteOperationListener(this);

        public b(GoogleApiClient apiClient) {
            super(apiClient);
        }

        @Override
        public MediaChannelResult zzb(Status status) {
            return new MediaChannelResultImpl(this, status);
        }

        protected abstract void a(zzaxx client);
    }

    /** The result of an answered request. */
    public static final class c implements MediaChannelResult {
        private final Status status;
        private final JSONObject customData;

        public c(Status status, JSONObject customData) {
            this.status = status;
            this.customData = customData;
        }

        @Override
        public Status getStatus() {
            return status;
        }

        @Override
        public JSONObject getCustomData() {
            return customData;
        }
    }

    /** The sender: sends through the client's GoogleApiClient and hands over the send's Status. */
    public static final class a implements MediaControlChannel.Sender {
        public final RemoteMediaClient this$0;

        a(RemoteMediaClient client) {
            this$0 = client;
        }

        @Override
        public void zza(String message, long requestId) throws IOException {
            if (this$0.apiClient == null) {
                throw new IOException("No GoogleApiClient available");
            }
            new RequestResultCallback(this, requestId).onResult(this$0.apiClient.sendMessage(message));
        }
    }

    /** Progress polling: the listeners of one interval, told the position by StatusPollTask. */
    public static final class d {
        public final RemoteMediaClient this$0;
        private final Set<ProgressListener> listeners = new HashSet<>();
        private final long interval;
        private final Runnable task;

        d(RemoteMediaClient client, long interval) {
            this$0 = client;
            this.interval = interval;
            task = new StatusPollTask(this, client);
        }

        public static Set<ProgressListener> a(d poll) {
            return poll.listeners;
        }

        public static long b(d poll) {
            return poll.interval;
        }
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void setParseAdsInfoCallback(ParseAdsInfoCallback callback) {
        parseAdsInfoCallback = callback;
    }

    /** Tells the listener the position every periodMs until it is removed. */
    public void addProgressListener(ProgressListener listener, long periodMs) {
        d poll = progressPolls.get(periodMs);
        if (poll == null) {
            poll = new d(this, periodMs);
            progressPolls.put(periodMs, poll);
            handler.postDelayed(poll.task, periodMs);
        }
        poll.listeners.add(listener);
    }

    public void removeProgressListener(ProgressListener listener) {
        for (Iterator<d> it = progressPolls.values().iterator(); it.hasNext(); ) {
            d poll = it.next();
            poll.listeners.remove(listener);
            if (poll.listeners.isEmpty()) {
                handler.removeCallbacks(poll.task);
                it.remove();
            }
        }
    }

    public MediaStatus getMediaStatus() {
        return channel.getMediaStatus();
    }

    public MediaInfo getMediaInfo() {
        MediaStatus status = getMediaStatus();
        return status == null ? null : status.getMediaInfo();
    }

    /**
     * Returns the position as last reported, or 0 with no status. The Cast client's version
     * instead extrapolates from the time elapsed since that status.
     */
    public long getApproximateStreamPosition() {
        MediaStatus status = getMediaStatus();
        return status == null ? 0 : status.getStreamPosition();
    }

    /** After a status: every progress listener is told the position. */
    public static void a(RemoteMediaClient client) {
        for (d poll : client.progressPolls.values()) {
            a(client, poll.listeners);
        }
    }

    public static void a(RemoteMediaClient client, Set<ProgressListener> progressListeners) {
        for (ProgressListener listener : progressListeners) {
            listener.onProgressUpdated(client.getApproximateStreamPosition());
        }
    }

    public static List<Listener> b(RemoteMediaClient client) {
        return client.listeners;
    }

    public static ParseAdsInfoCallback c(RemoteMediaClient client) {
        return client.parseAdsInfoCallback;
    }

    public static Object d(RemoteMediaClient client) {
        return client.lock;
    }

    public static MediaControlChannel e(RemoteMediaClient client) {
        return client.channel;
    }

    public static Handler g(RemoteMediaClient client) {
        return client.handler;
    }
}
