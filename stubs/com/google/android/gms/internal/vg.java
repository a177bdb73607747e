package com.google.android.gms.internal;

/**
 * Stand-in for the Firebase Realtime Database cache node: indexed data, whether it is complete
 * and whether it is filtered.
 */
public final class vg {
    private final xf node;
    private final boolean complete;
    private final boolean filtered;

    public vg(xf node, boolean complete, boolean filtered) {
        this.node = node;
        this.complete = complete;
        this.filtered = filtered;
    }

    public boolean zzHU() {
        return complete;
    }

    public xf zzFn() {
        return node;
    }

    boolean isFiltered() {
        return filtered;
    }
}
