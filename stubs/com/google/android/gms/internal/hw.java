package com.google.android.gms.internal;

/**
 * Stand-in for Play services' feature highlight geometry helper.
 */
public final class hw {
    private hw() {
    }

    /** The distance from (x1, y1) to (x2, y2). */
    public static float zza(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }
}
