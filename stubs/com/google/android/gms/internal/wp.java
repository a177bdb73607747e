package com.google.android.gms.internal;

/**
 * Stand-in for the Firebase Realtime Database child key: one path segment, ordered by its text.
 */
public final class wp implements Comparable<wp> {
    private final String key;

    private wp(String key) {
        this.key = key;
    }

    public static wp zzgT(String key) {
        return new wp(key);
    }

    public String asString() {
        return key;
    }

    @Override
    public int compareTo(wp other) {
        return key.compareTo(other.key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof wp && ((wp) other).key.equals(key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key;
    }
}
