package com.google.android.gms.internal;

/**
 * Stand-in for the Firebase Realtime Database context: it runs until stopped.
 */
public final class qd {
    private boolean stopped;

    public void b() {
        stopped = true;
    }

    public boolean isStopped() {
        return stopped;
    }
}
