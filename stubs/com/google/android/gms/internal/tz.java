package com.google.android.gms.internal;

import java.util.Map;

/**
 * Stand-in for the Firebase Realtime Database operation source: the user, or the server answering
 * a tagged query (with its parameters).
 */
public final class tz {
    public static final tz zzcfN = new tz(true, null);
    private final boolean fromUser;
    private final Map<String, Object> params;

    private tz(boolean fromUser, Map<String, Object> params) {
        this.fromUser = fromUser;
        this.params = params;
    }

    public static tz zzc(Map<String, Object> params) {
        return new tz(false, params);
    }

    boolean isFromUser() {
        return fromUser;
    }
}
