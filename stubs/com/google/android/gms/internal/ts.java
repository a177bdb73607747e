package com.google.android.gms.internal;

import java.util.List;

/**
 * Stand-in for the Firebase Realtime Database pending writes seen from a path: they lay the
 * visible user writes over server data there.
 */
public final class ts {
    private final qr path;
    private final List<tm> writes;

    ts(qr path, List<tm> writes) {
        this.path = path;
        this.writes = writes;
    }

    /** The server node at this path with the writes applied, oldest first. */
    public xm apply(xm node) {
        for (tm write : writes) {
            if (path.contains(write.zzFq())) {
                node = node.zzl(qr.zza(path, write.zzFq()), write.getNode());
            } else if (write.zzFq().contains(path)) {
                node = write.getNode().getChild(qr.zza(write.zzFq(), path));
            }
        }
        return node;
    }
}
