package com.google.android.gms.internal;

/**
 * Stand-in for the Firebase Realtime Database user write: its id, path and node.
 */
public final class tm {
    private final long writeId;
    private final qr path;
    private final xm node;

    public tm(long writeId, qr path, xm node) {
        this.writeId = writeId;
        this.path = path;
        this.node = node;
    }

    public qr zzFq() {
        return path;
    }

    public long zzHt() {
        return writeId;
    }

    public xm getNode() {
        return node;
    }
}
