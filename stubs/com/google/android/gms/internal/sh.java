package com.google.android.gms.internal;

/**
 * Stand-in for the Firebase Realtime Database node holder: a node that writes at paths replace.
 */
public final class sh {
    private xm node;

    public sh(xm node) {
        this.node = node;
    }

    public void zzg(qr path, xm node) {
        this.node = this.node.zzl(path, node);
    }

    public xm getNode() {
        return node;
    }
}
