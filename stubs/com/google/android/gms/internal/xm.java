package com.google.android.gms.internal;

import java.util.Map;

/**
 * Stand-in for the Firebase Realtime Database node: immutable; this class is a leaf holding one
 * value, wr a node of children. A map holding ".sv" is a server value placeholder, kept as a leaf.
 */
public class xm {
    private final Object value;

    public xm(Object value) {
        this.value = value;
    }

    /** The node for a plain value: a map gives children, anything else a leaf. */
    public static xm of(Object value) {
        if (value instanceof Map && !((Map<?, ?>) value).containsKey(".sv")) {
            xm node = xd.zzJb();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                node = node.zze(wp.zzgT(String.valueOf(entry.getKey())), of(entry.getValue()));
            }
            return node;
        }
        return new xm(value);
    }

    public boolean zzIQ() {
        return true;
    }

    public Object getValue() {
        return value;
    }

    public boolean zzk(wp key) {
        return false;
    }

    public xm getChild(wp key) {
        return xd.zzJb();
    }

    public xm getChild(qr path) {
        return path.isEmpty() ? this : getChild(path.zzHc()).getChild(path.zzHd());
    }

    /** A leaf given a child becomes a node of children. */
    public xm zze(wp key, xm child) {
        return xd.zzJb().zze(key, child);
    }

    public xm zzl(qr path, xm node) {
        if (path.isEmpty()) {
            return node;
        }
        wp key = path.zzHc();
        return zze(key, getChild(key).zzl(path.zzHd(), node));
    }
}
