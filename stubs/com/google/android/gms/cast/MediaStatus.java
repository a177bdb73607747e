package com.google.android.gms.cast;

/**
 * Stand-in for the Cast MediaStatus that the device reports: its media session, media, play
 * position (ms), queue and whether an ad is playing.
 */
public class MediaStatus {
    private final long mediaSessionId;
    private final MediaInfo mediaInfo;
    private final long streamPosition;
    private final MediaQueueItem[] queueItems;
    private boolean playingAd;

    public MediaStatus(long mediaSessionId, MediaInfo mediaInfo, long streamPosition, MediaQueueItem... queueItems) {
        this.mediaSessionId = mediaSessionId;
        this.mediaInfo = mediaInfo;
        this.streamPosition = streamPosition;
        this.queueItems = queueItems;
    }

    public long getMediaSessionId() {
        return mediaSessionId;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public long getStreamPosition() {
        return streamPosition;
    }

    /** The queue item at this index, null past the end. */
    public MediaQueueItem getQueueItem(int index) {
        return index >= 0 && index < queueItems.length ? queueItems[index] : null;
    }

    public boolean isPlayingAd() {
        return playingAd;
    }

    public void zzV(boolean playingAd) {
        this.playingAd = playingAd;
    }
}
