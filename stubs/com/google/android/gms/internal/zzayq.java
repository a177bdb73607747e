package com.google.android.gms.internal;

/**
 * Stand-in for the Cast media channel's status listener.
 */
public interface zzayq {

    void onStatusUpdated();

    void onMetadataUpdated();

    void onQueueStatusUpdated();

    void onPreloadStatusUpdated();

    void onAdBreakStatusUpdated();
}
