package com.google.android.gms.internal;

/**
 * Stand-in for the Firebase Realtime Database child visitor: told each child of a node.
 */
public abstract class wu {
    public abstract void zzb(wp key, xm node);
}
