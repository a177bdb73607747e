package com.google.android.gms.internal;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;

/**
 * Stand-in for Play services' feature highlight interpolators.
 */
public final class hu {
    private hu() {
    }

    /** The entrance interpolator: starts fast and slows down. */
    public static TimeInterpolator zzEg() {
        return new DecelerateInterpolator();
    }
}
