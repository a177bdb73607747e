package com.google.android.gms.internal;

import com.google.android.gms.common.api.Api;

/**
 * Stand-in for the Cast client that a GoogleApiClient runs Cast requests on. The requests here
 * send through their media channel instead, so it holds nothing.
 */
public class zzaxx implements Api.zzb {
}
