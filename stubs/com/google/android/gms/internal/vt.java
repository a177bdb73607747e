package com.google.android.gms.internal;

import java.util.Comparator;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for the Firebase Realtime Database query: a path and its parameters (limits, ranges);
 * without parameters it loads all data. Children are ordered by key.
 */
public final class vt {
    private static final Comparator<xl> BY_KEY = (a, b) -> a.zzJk().compareTo(b.zzJk());
    private final qr path;
    private final Map<String, Object> params;

    public vt(qr path, Map<String, Object> params) {
        this.path = path;
        this.params = params;
    }

    public qr zzFq() {
        return path;
    }

    public Map<String, Object> zzIu() {
        return params;
    }

    public Comparator<xl> zzIm() {
        return BY_KEY;
    }

    public boolean zzIq() {
        return params.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof vt && ((vt) other).path.equals(path) && ((vt) other).params.equals(params);
    }

    @Override
    public int hashCode() {
        return Objects.hash(path, params);
    }
}
