package com.google.android.gms.internal;

/**
 * Stand-in for the Cast media channel's "no media session" error (unchecked).
 */
public class zzayr extends IllegalStateException {

    public zzayr() {
        super("No current media session");
    }
}
