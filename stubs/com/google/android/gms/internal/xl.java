package com.google.android.gms.internal;

/**
 * Stand-in for the Firebase Realtime Database named node: a child key with its node.
 */
public final class xl {
    private final wp key;
    private final xm node;

    public xl(wp key, xm node) {
        this.key = key;
        this.node = node;
    }

    public wp zzJk() {
        return key;
    }

    public xm zzFn() {
        return node;
    }
}
