package android.support.v4.media;

/**
 * Stand-in for the support library's MediaBrowserCompat: the browser implementation (f) and the
 * item callback that is told of a failed item load.
 */
public final class MediaBrowserCompat {
    private MediaBrowserCompat() {
    }

    /** The browser implementation. */
    public static class f {
        public f() {
        }
    }

    /** Told the result of loading one media item. */
    public abstract static class ItemCallback {
        public ItemCallback() {
        }

        /** Loading the item with this id failed. */
        public void onError(String itemId) {
        }
    }
}
