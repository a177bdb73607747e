package com.google.android.gms.cast;

/**
 * Stand-in for the Cast MediaStatus that the device reports: its media session, media, play
 * position (ms), queue, preloaded item (0 for none), the ad break playing (null for none) and
 * whether an ad is playing.
 */
public class MediaStatus {
    private final long mediaSessionId;
    private final MediaInfo mediaInfo;
    private final long streamPosition;
    private final int preloadedItemId;
    private final String playingAdBreakId;
    private final MediaQueueItem[] queueItems;
    private boolean playingAd;

    public MediaStatus(long mediaSessionId, MediaInfo mediaInfo, long streamPosition, MediaQueueItem... queueItems) {
        this(mediaSessionId, mediaInfo, streamPosition, 0, null, queueItems);
    }

    public MediaStatus(long mediaSessionId, MediaInfo mediaInfo, long streamPosition, int preloadedItemId,
                       String playingAdBreakId, MediaQueueItem... queueItems) {
        this.mediaSessionId = mediaSessionId;
        this.mediaInfo = mediaInfo;
        this.streamPosition = streamPosition;
        this.preloadedItemId = preloadedItemId;
        this.playingAdBreakId = playingAdBreakId;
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

    public int getPreloadedItemId() {
        return preloadedItemId;
    }

    public String getPlayingAdBreakId() {
        return playingAdBreakId;
    }

    public boolean isPlayingAd() {
        return playingAd;
    }

    public void zzV(boolean playingAd) {
        this.playingAd = playingAd;
    }
}
