package com.google.android.gms.common.api;

/**
 * Stand-in for Play services' Api: only its nested zzb, the connected client a request runs on.
 */
public final class Api {

    public interface zzb {
    }
}
