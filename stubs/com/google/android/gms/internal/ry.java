package com.google.android.gms.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Firebase Realtime Database repo manager: the repos of each context, by name.
 */
public final class ry {
    private final Map<qd, Map<String, qu>> repos = new HashMap<>();

    public static Map<qd, Map<String, qu>> a(ry manager) {
        return manager.repos;
    }
}
