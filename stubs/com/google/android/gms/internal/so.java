package com.google.android.gms.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Firebase Realtime Database sync tree: sync points by path, the tags of tagged
 * queries, the pending user writes, the persisted data and the queries it listens to.
 */
public final class so {
    private final Persistence persistence = new Persistence();
    private final PendingWrites pendingWrites = new PendingWrites();
    private uv syncPoints = uv.empty();
    private final Map<vt, th> queryTags = new HashMap<>();
    private final Map<th, vt> tagQueries = new HashMap<>();
    private final Map<vt, vu> listens = new HashMap<>();
    private long nextTag = 1;

    public static vt a(so tree, th tag) {
        return tree.tagQueries.get(tag);
    }

    public static Persistence b(so tree) {
        return tree.persistence;
    }

    public static PendingWrites c(so tree) {
        return tree.pendingWrites;
    }

    public static uv d(so tree) {
        return tree.syncPoints;
    }

    public static uv a(so tree, uv syncPoints) {
        return tree.syncPoints = syncPoints;
    }

    public static Map<vt, th> e(so tree) {
        return tree.queryTags;
    }

    public static th f(so tree) {
        return new th(tree.nextTag++);
    }

    public static Map<th, vt> g(so tree) {
        return tree.tagQueries;
    }

    /** Starts listening to the query's data at the server for its view. */
    public static void a(so tree, vt query, vu view) {
        tree.listens.put(query, view);
    }

    public Map<vt, vu> listening() {
        return listens;
    }

    /** A user overwrite reaches the views at its path and above it. */
    public static List<vj> a(so tree, ub operation) {
        List<vj> events = new ArrayList<>();
        uv syncPoints = tree.syncPoints;
        qr rest = operation.path;
        while (true) {
            if (syncPoints.getValue() != null) {
                events.addAll(((sn) syncPoints.getValue()).apply(operation.source, rest, operation.node));
            }
            if (rest.isEmpty()) {
                return events;
            }
            syncPoints = syncPoints.zze(rest.zzHc());
            rest = rest.zzHd();
        }
    }

    /** A server merge for a tagged query reaches that query's view. */
    public static List<vj> a(so tree, vt query, tw operation) {
        vu view = ((sn) tree.syncPoints.zzJ(query.zzFq())).zzb(query);
        xm merged = operation.merge.apply(view.getNode().getChild(operation.path));
        return view.apply(operation.source, operation.path, merged);
    }

    /** The data kept on the device: saved user writes, the server cache and active queries. */
    public static final class Persistence {
        private final List<tm> userWrites = new ArrayList<>();
        private final Set<qr> completePaths = new HashSet<>();
        private final Set<vt> activeQueries = new HashSet<>();
        private xm serverCache = xd.zzJb();

        public void zza(qr path, xm node, long writeId) {
            userWrites.add(new tm(writeId, path, node));
        }

        public void zzd(qr path, pz merge) {
            serverCache = serverCache.zzl(path, merge.apply(serverCache.getChild(path)));
        }

        /** The server's complete data at a path. */
        public void overwrite(qr path, xm node) {
            serverCache = serverCache.zzl(path, node);
            completePaths.add(path);
        }

        public void zzg(vt query) {
            activeQueries.add(query);
        }

        /** The cached data at the query's path, complete when complete data was kept there or above. */
        public vg zzf(vt query) {
            boolean complete = false;
            for (qr path : completePaths) {
                complete = complete || path.contains(query.zzFq());
            }
            return new vg(xf.zza(serverCache.getChild(query.zzFq()), query.zzIm()), complete, false);
        }

        public List<tm> getUserWrites() {
            return userWrites;
        }

        public xm getServerCache() {
            return serverCache;
        }

        public boolean isActive(vt query) {
            return activeQueries.contains(query);
        }
    }

    /** The user writes the server has not acknowledged yet; a visible one shows in the views. */
    public static final class PendingWrites {
        private final List<tm> writes = new ArrayList<>();
        private final List<tm> visible = new ArrayList<>();

        public void zza(qr path, xm node, long writeId, boolean isVisible) {
            tm write = new tm(writeId, path, node);
            writes.add(write);
            if (isVisible) {
                visible.add(write);
            }
        }

        public ts zzt(qr path) {
            return new ts(path, visible);
        }

        public List<tm> getWrites() {
            return writes;
        }
    }
}
