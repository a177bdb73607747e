package com.google.android.gms.internal;

import java.util.TreeMap;

/**
 * Stand-in for the Firebase Realtime Database empty node: a node without children.
 */
public final class xd extends wr {
    private static final xd EMPTY = new xd();

    private xd() {
        super(new TreeMap<wp, xm>());
    }

    public static xd zzJb() {
        return EMPTY;
    }
}
