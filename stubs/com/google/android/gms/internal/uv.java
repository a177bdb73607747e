package com.google.android.gms.internal;

import java.util.TreeMap;

/**
 * Stand-in for the Firebase Realtime Database immutable tree: a value at each path (null when
 * none) and child trees by key.
 */
public final class uv {
    private static final uv EMPTY = new uv(null, new TreeMap<wp, uv>());
    private final Object value;
    private final TreeMap<wp, uv> children;

    private uv(Object value, TreeMap<wp, uv> children) {
        this.value = value;
        this.children = children;
    }

    public static uv empty() {
        return EMPTY;
    }

    public boolean isEmpty() {
        return value == null && children.isEmpty();
    }

    public Object getValue() {
        return value;
    }

    public uv zze(wp key) {
        uv child = children.get(key);
        return child == null ? EMPTY : child;
    }

    public uv zzH(qr path) {
        uv tree = this;
        for (; !path.isEmpty(); path = path.zzHd()) {
            tree = tree.zze(path.zzHc());
        }
        return tree;
    }

    public Object zzJ(qr path) {
        return zzH(path).value;
    }

    /** A new tree with the value set at path. */
    public uv zzb(qr path, Object value) {
        if (path.isEmpty()) {
            return new uv(value, children);
        }
        TreeMap<wp, uv> copy = new TreeMap<>(children);
        copy.put(path.zzHc(), zze(path.zzHc()).zzb(path.zzHd(), value));
        return new uv(this.value, copy);
    }

    /** The children: entries of key (wp) and tree (uv). */
    public Iterable<?> zzHS() {
        return children.entrySet();
    }
}
