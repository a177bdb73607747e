package com.google.android.gms.internal;

/**
 * Stand-in for the Firebase Realtime Database event: a registration and the data it is shown.
 */
public final class vj {
    private final qi registration;
    private final xm node;

    public vj(qi registration, xm node) {
        this.registration = registration;
        this.node = node;
    }

    public xm getNode() {
        return node;
    }
}
