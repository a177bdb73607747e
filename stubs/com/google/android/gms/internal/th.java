package com.google.android.gms.internal;

/**
 * Stand-in for the Firebase Realtime Database query tag: a number the server's answers carry.
 */
public final class th {
    private final long id;

    public th(long id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof th && ((th) other).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }
}
