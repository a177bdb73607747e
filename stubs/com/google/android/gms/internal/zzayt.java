package com.google.android.gms.internal;

/**
 * Stand-in for the Cast request tracker: told the answer to its request, or that it timed out.
 */
public interface zzayt {

    void zza(long requestId, int statusCode, Object data);

    void zzx(long requestId);
}
