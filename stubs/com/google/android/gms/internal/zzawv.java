package com.google.android.gms.internal;

/**
 * Stand-in for the Cast framework's seek bar controller: it follows the media's progress except
 * while the user drags the bar, and keeps the progress a drag asks for.
 */
public class zzawv {
    private boolean mFollowsMedia = true;
    private int mRequestedProgress = -1;

    public zzawv() {
    }

    /** The user dragged the bar to this progress. */
    public void zzy(int progress) {
        mRequestedProgress = progress;
    }

    /** Whether the bar follows the media's progress (false while the user drags it). */
    public void zzY(boolean followsMedia) {
        mFollowsMedia = followsMedia;
    }

    public boolean followsMedia() {
        return mFollowsMedia;
    }

    /** The progress the last drag asked for, or -1 when none. */
    public int getRequestedProgress() {
        return mRequestedProgress;
    }
}
