package com.google.android.gms.internal;

import java.util.Map;

import unnamed.FilteredChildListener;

/**
 * Stand-in for the Firebase Realtime Database server value resolver: a leaf holding a
 * placeholder {".sv": name} takes values.get(name); other nodes come back as they are.
 */
public final class se {
    private se() {
    }

    public static xm zza(xm node, Map values) {
        if (node.zzIQ()) {
            Object value = node.getValue();
            if (value instanceof Map && values.containsKey(((Map) value).get(".sv"))) {
                return new xm(values.get(((Map) value).get(".sv")));
            }
            return node;
        }
        sh holder = new sh(node);
        ((wr) node).zza(new FilteredChildListener(values, holder), false);
        return holder.getNode();
    }
}
