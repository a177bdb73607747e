package com.google.android.gms.common.util;

import android.os.Build;

/**
 * Stand-in for Play services' platform version checks.
 */
public final class zzq {
    private zzq() {
    }

    /** Whether the platform is API 21 (Lollipop) or later, which has the theme's colorPrimary. */
    public static boolean zzse() {
        return Build.VERSION.SDK_INT >= 21;
    }
}
