package com.google.android.gms.common.api;

/**
 * Stand-in for Play services' ResultCallback: told the result of a sent request.
 */
public interface ResultCallback {

    void onResult(Result result);
}
