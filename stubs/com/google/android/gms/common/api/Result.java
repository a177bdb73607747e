package com.google.android.gms.common.api;

/**
 * Stand-in for Play services' Result: the outcome of a request, read through its status.
 */
public interface Result {

    Status getStatus();
}
