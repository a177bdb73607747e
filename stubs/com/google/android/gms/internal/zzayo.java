package com.google.android.gms.internal;

import android.util.Log;

import java.util.Locale;

/**
 * Stand-in for the Cast logger: formats a message and writes it to the debug log under its tag.
 */
public class zzayo {
    private final String tag;

    public zzayo(String tag) {
        this.tag = tag;
    }

    public void zzb(String format, Object... args) {
        Log.d(tag, String.format(Locale.ROOT, format, args));
    }
}
