package com.google.android.gms.internal;

/**
 * Stand-in for the Firebase Realtime Database server's answer to a write: its status ("ok" or an
 * error such as "permission_denied") and reason.
 */
public interface pf {
    void zzaa(String status, String reason);
}
