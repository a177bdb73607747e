package com.google.android.gms.internal;

/**
 * Stand-in for the Firebase Realtime Database merge operation: several writes below a path.
 */
public final class tw {
    final tz source;
    final qr path;
    final pz merge;

    public tw(tz source, qr path, pz merge) {
        this.source = source;
        this.path = path;
        this.merge = merge;
    }
}
