package com.google.android.gms.cast;

/**
 * Stand-in for the Cast MediaQueueItem: an item of the device's queue, known by its item id.
 */
public class MediaQueueItem {
    private final int itemId;

    public MediaQueueItem(int itemId) {
        this.itemId = itemId;
    }

    public int getItemId() {
        return itemId;
    }
}
