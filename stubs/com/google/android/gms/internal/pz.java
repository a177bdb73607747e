package com.google.android.gms.internal;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Firebase Realtime Database compound write: nodes by relative path.
 */
public final class pz {
    private final Map<qr, xm> writes;

    private pz(Map<qr, xm> writes) {
        this.writes = writes;
    }

    public static pz zzE(Map<qr, xm> writes) {
        return new pz(new LinkedHashMap<>(writes));
    }

    /** The node with each write applied at its path. */
    public xm apply(xm node) {
        for (Map.Entry<qr, xm> write : writes.entrySet()) {
            node = node.zzl(write.getKey(), write.getValue());
        }
        return node;
    }
}
