package com.google.android.gms.internal;

/**
 * Stand-in for the Firebase Realtime Database tree visitor: told each stored node with its path.
 */
public interface sm {
    void zzf(qr path, xm node);
}
