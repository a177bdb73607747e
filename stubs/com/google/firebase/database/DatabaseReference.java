package com.google.firebase.database;

import com.google.android.gms.internal.qr;
import com.google.android.gms.internal.qu;

/**
 * Stand-in for the Firebase Realtime Database reference: a repo and a path.
 */
public class DatabaseReference {
    private final qu repo;
    private final qr path;

    public DatabaseReference(qu repo, qr path) {
        this.repo = repo;
        this.path = path;
    }

    public qr getPath() {
        return path;
    }

    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }
}
