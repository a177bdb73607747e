package com.google.android.gms.cast;

/**
 * Stand-in for the Cast AdBreakInfo: an ad break of the media (passed along only).
 */
public class AdBreakInfo {
}
