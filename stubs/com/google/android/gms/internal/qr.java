package com.google.android.gms.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Firebase Realtime Database path: a list of child keys ("a/b" is a, b).
 */
public final class qr {
    private static final qr EMPTY = new qr("");
    private final List<wp> keys;

    public qr(String path) {
        keys = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(wp.zzgT(key));
            }
        }
    }

    private qr(List<wp> keys) {
        this.keys = keys;
    }

    public static qr zzGZ() {
        return EMPTY;
    }

    /** The path of to below from; null when to is not under from. */
    public static qr zza(qr from, qr to) {
        if (!from.contains(to)) {
            return null;
        }
        return new qr(new ArrayList<>(to.keys.subList(from.keys.size(), to.keys.size())));
    }

    /** Whether other is this path or below it. */
    public boolean contains(qr other) {
        return other.keys.size() >= keys.size() && other.keys.subList(0, keys.size()).equals(keys);
    }

    public qr zza(wp key) {
        List<wp> child = new ArrayList<>(keys);
        child.add(key);
        return new qr(child);
    }

    public wp zzHc() {
        return keys.isEmpty() ? null : keys.get(0);
    }

    public qr zzHd() {
        return keys.isEmpty() ? this : new qr(new ArrayList<>(keys.subList(1, keys.size())));
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof qr && ((qr) other).keys.equals(keys);
    }

    @Override
    public int hashCode() {
        return keys.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (wp key : keys) {
            text.append('/').append(key.asString());
        }
        return text.length() == 0 ? "/" : text.toString();
    }
}
