package com.google.android.gms.internal;

import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the Firebase Realtime Database node of children, ordered by key; an empty child
 * is dropped.
 */
public class wr extends xm {
    private final TreeMap<wp, xm> children;

    wr(TreeMap<wp, xm> children) {
        super(null);
        this.children = children;
    }

    /** Visits each child in key order, or the reverse order. */
    public void zza(wu visitor, boolean reverse) {
        for (Map.Entry<wp, xm> entry : (reverse ? children.descendingMap() : children).entrySet()) {
            visitor.zzb(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public boolean zzIQ() {
        return false;
    }

    /** The children's values by key. */
    @Override
    public Object getValue() {
        Map<String, Object> values = new TreeMap<>();
        for (Map.Entry<wp, xm> entry : children.entrySet()) {
            values.put(entry.getKey().asString(), entry.getValue().getValue());
        }
        return values;
    }

    @Override
    public boolean zzk(wp key) {
        return children.containsKey(key);
    }

    @Override
    public xm getChild(wp key) {
        xm child = children.get(key);
        return child == null ? xd.zzJb() : child;
    }

    @Override
    public xm zze(wp key, xm child) {
        TreeMap<wp, xm> copy = new TreeMap<>(children);
        if (child instanceof xd) {
            copy.remove(key);
        } else {
            copy.put(key, child);
        }
        return copy.isEmpty() ? xd.zzJb() : new wr(copy);
    }

    Map<wp, xm> children() {
        return children;
    }
}
