package com.google.android.gms.internal;

/**
 * Stand-in for the Firebase Realtime Database event registration: a listener's query.
 */
public class qi {
    private final vt query;

    public qi(vt query) {
        this.query = query;
    }

    public vt zzGH() {
        return query;
    }
}
