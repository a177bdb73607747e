/*
 * Receives zzayq callbacks and passes each one on to every RemoteMediaClient.Listener from
 * RemoteMediaClient.b. Before forwarding metadata and status updates it calls updateAdBreaks, so
 * listeners read freshly parsed ad state. Status updates also call RemoteMediaClient.a before the
 * listeners are notified.
 */
package unnamed;

import com.google.android.gms.cast.AdBreakInfo;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.internal.zzayq;

import java.util.List;

public final class MediaStatusListener implements zzayq {
    private RemoteMediaClient client;

    public MediaStatusListener(RemoteMediaClient client) {
        this.client = client;
    }

    /**
     * Uses the object from RemoteMediaClient.c to parse whether an ad is playing, which is written
     * into the MediaStatus through zzV, and the ad-break list, which is written into the MediaInfo
     * through zzz. It does nothing if c returns null or there is no MediaStatus, and it skips the
     * list when MediaInfo is null.
     */
    private final void updateAdBreaks() {
        MediaStatus mediaStatus;
        if (RemoteMediaClient.c(client) != null && (mediaStatus = client.getMediaStatus()) != null) {
            mediaStatus.zzV(RemoteMediaClient.c(client).parseIsPlayingAdFromMediaStatus(mediaStatus));
            List<AdBreakInfo> list = RemoteMediaClient.c(client).parseAdBreaksFromMediaStatus(mediaStatus);
            MediaInfo mediaInfo = client.getMediaInfo();
            if (mediaInfo != null) {
                mediaInfo.zzz(list);
            }
        }
    }

    @Override
    public final void onAdBreakStatusUpdated() {
        for (RemoteMediaClient.Listener listener : RemoteMediaClient.b(client)) {
            listener.onAdBreakStatusUpdated();
        }
    }

    @Override
    public final void onMetadataUpdated() {
        this.updateAdBreaks();
        for (RemoteMediaClient.Listener listener : RemoteMediaClient.b(client)) {
            listener.onMetadataUpdated();
        }
    }

    @Override
    public final void onPreloadStatusUpdated() {
        for (RemoteMediaClient.Listener listener : RemoteMediaClient.b(client)) {
            listener.onPreloadStatusUpdated();
        }
    }

    @Override
    public final void onQueueStatusUpdated() {
        for (RemoteMediaClient.Listener listener : RemoteMediaClient.b(client)) {
            listener.onQueueStatusUpdated();
        }
    }

    @Override
    public final void onStatusUpdated() {
        this.updateAdBreaks();
        RemoteMediaClient.a(client);
        for (RemoteMediaClient.Listener listener : RemoteMediaClient.b(client)) {
            listener.onStatusUpdated();
        }
    }
}
