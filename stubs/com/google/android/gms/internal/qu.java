package com.google.android.gms.internal;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import unnamed.CompletionNotifier;
import unnamed.TreeNode;

/**
 * Stand-in for the Firebase Realtime Database repo: its onDisconnect tree, its acknowledged
 * writes, its connection state and listener count; callbacks run on the event target it is given.
 */
public final class qu {
    private static final Logger LOG = Logger.getLogger("RepoOperation");
    private final Executor eventTarget;
    private final TreeNode onDisconnect = new TreeNode();
    private final Map<Long, Boolean> acknowledged = new HashMap<>();
    private int listeners;
    private boolean interrupted;

    public qu(Executor eventTarget) {
        this.eventTarget = eventTarget;
    }

    public static DatabaseError a(String status, String reason) {
        return "ok".equals(status) ? null : DatabaseError.fromStatus(status, reason);
    }

    public static void a(qu repo, String operation, qr path, DatabaseError error) {
        if (error != null) {
            LOG.warning(operation + " at " + path + " failed: " + error);
        }
    }

    /** The write is done; a failed one is reverted. */
    public static void a(qu repo, long writeId, qr path, DatabaseError error) {
        repo.acknowledged.put(writeId, error != null);
    }

    /** Null until the write is acknowledged, then whether it was reverted. */
    public Boolean isReverted(long writeId) {
        return acknowledged.get(writeId);
    }

    public void a(DatabaseReference.CompletionListener listener, DatabaseError error, qr path) {
        if (listener != null) {
            eventTarget.execute(new CompletionNotifier(this, listener, error, new DatabaseReference(this, path)));
        }
    }

    public static TreeNode f(qu repo) {
        return repo.onDisconnect;
    }

    public void addListener() {
        listeners++;
    }

    public boolean a() {
        return listeners > 0;
    }

    public void b() {
        interrupted = true;
    }

    public void c() {
        interrupted = false;
    }

    public boolean isInterrupted() {
        return interrupted;
    }
}
