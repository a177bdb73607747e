package com.google.android.gms.internal;

/**
 * Stand-in for the Firebase Realtime Database overwrite operation: a node written at a path.
 */
public final class ub {
    final tz source;
    final qr path;
    final xm node;

    public ub(tz source, qr path, xm node) {
        this.source = source;
        this.path = path;
        this.node = node;
    }
}
