/*
 * Runnable that calls the stored ItemCallback's onError with the stored media id when it runs.
 * This lets the error be delivered on whichever thread executes it.
 */
package unnamed;

import android.support.v4.media.MediaBrowserCompat;

public class MediaBrowserItemErrorTask implements Runnable {
    final MediaBrowserCompat.f browser;
    final MediaBrowserCompat.ItemCallback callback;
    final String mediaId;

    public MediaBrowserItemErrorTask(MediaBrowserCompat.f browser, MediaBrowserCompat.ItemCallback itemCallback, String mediaId) {
        this.browser = browser;
        this.callback = itemCallback;
        this.mediaId = mediaId;
    }

    public void run() {
        this.callback.onError(this.mediaId);
    }
}
