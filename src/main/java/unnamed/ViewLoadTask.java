/*
 * Sets up a query's view in the syncTree and returns the events it produces. It walks the tree
 * from so.d from the root toward the query path, keeps the first cache any sync point offers, and
 * notes whether any reports zzHo. It then finds or creates the sync point at the query path. The
 * cache node comes from the found cache, or else from so.b, rebuilt from descendant sync points
 * when zzHU is false. A tag is registered when needed, and a new view goes to so.a only when
 * nothing already covered the query.
 */
package unnamed;

import com.google.android.gms.internal.qi;
import com.google.android.gms.internal.qr;
import com.google.android.gms.internal.sn;
import com.google.android.gms.internal.so;
import com.google.android.gms.internal.th;
import com.google.android.gms.internal.ts;
import com.google.android.gms.internal.uv;
import com.google.android.gms.internal.vg;
import com.google.android.gms.internal.vj;
import com.google.android.gms.internal.vt;
import com.google.android.gms.internal.vu;
import com.google.android.gms.internal.wp;
import com.google.android.gms.internal.xd;
import com.google.android.gms.internal.xf;
import com.google.android.gms.internal.xl;
import com.google.android.gms.internal.xm;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class ViewLoadTask
implements Callable {
    private so syncTree;
    private qi queryProvider;

    public ViewLoadTask(so syncTree, qi queryProvider) {
        this.syncTree = syncTree;
        this.queryProvider = queryProvider;
    }

    public final Object call() {
        vt query = this.queryProvider.zzGH();
        qr path = query.zzFq();
        xm serverCache = null;
        uv tree = so.d(this.syncTree);
        qr currentPath = path;
        boolean coveredByAncestor = false;
        // Walk from the root down to the query path, collecting cached data from ancestors.
        while (!tree.isEmpty()) {
            sn syncPoint = (sn) tree.getValue();
            if (syncPoint != null) {
                // Only the first non-null cache, the one closest to the root, is kept. zzr
                // receives currentPath, which equals the query path at the root and is advanced by
                // zzHd at each level.
                if (serverCache == null) {
                    serverCache = syncPoint.zzr(currentPath);
                }
                coveredByAncestor = coveredByAncestor || syncPoint.zzHo();
            }
            tree = tree.zze(currentPath.isEmpty() ? wp.zzgT("") : currentPath.zzHc());
            currentPath = currentPath.zzHd();
        }
        sn querySyncPoint = (sn) so.d(this.syncTree).zzJ(path);
        // A missing sync point is inserted with zzb and the returned tree is handed to so.a.
        // Because the point is new, its zzHo and cache are not consulted.
        if (querySyncPoint == null) {
            querySyncPoint = new sn(so.b(this.syncTree));
            so.a(this.syncTree, so.d(this.syncTree).zzb(path, querySyncPoint));
        } else {
            coveredByAncestor = coveredByAncestor || querySyncPoint.zzHo();
            if (serverCache == null) {
                serverCache = querySyncPoint.zzr(qr.zzGZ());
            }
        }
        so.b(this.syncTree).zzg(query);
        vg cacheNode;
        if (serverCache != null) {
            // A found cache is wrapped with true. The result of so.b is kept as is only when zzHU
            // is true; otherwise the rebuilt cache is wrapped with false.
            cacheNode = new vg(xf.zza(serverCache, query.zzIm()), true, false);
        } else {
            cacheNode = so.b(this.syncTree).zzf(query);
            if (!cacheNode.zzHU()) {
                // Build an incomplete cache from descendant sync points and the persisted children.
                xm children = xd.zzJb();
                for (Map.Entry entry : (Iterable<Map.Entry>) so.d(this.syncTree).zzH(path).zzHS()) {
                    sn childSyncPoint = (sn) ((uv) entry.getValue()).getValue();
                    if (childSyncPoint != null) {
                        xm childCache = childSyncPoint.zzr(qr.zzGZ());
                        if (childCache != null) {
                            children = children.zze((wp) entry.getKey(), childCache);
                        }
                    }
                }
                // Sync-point entries are collected first, so zzk is checked against them before
                // each stored child is added with zze.
                for (xl child : cacheNode.zzFn()) {
                    if (children.zzk(child.zzJk())) continue;
                    children = children.zze(child.zzJk(), child.zzFn());
                }
                cacheNode = new vg(xf.zza(children, query.zzIm()), false, false);
            }
        }
        // hasView is read before querySyncPoint.zza runs, so it reflects the state before this call.
        boolean hasView = querySyncPoint.zzc(query);
        // A tag is made only when no view exists at this point and zzIq is false. It goes into
        // so.e keyed by the query and into so.g keyed by the tag, so lookups work in both
        // directions.
        if (!(hasView || query.zzIq())) {
            th tag = so.f(this.syncTree);
            so.e(this.syncTree).put(query, tag);
            so.g(this.syncTree).put(tag, query);
        }
        // Writes for the path are fetched after any tag is registered, then passed with the cache
        // node to zza, which yields the returned events.
        ts writes = so.c(this.syncTree).zzt(path);
        final List<vj> events = querySyncPoint.zza(this.queryProvider, writes, cacheNode);
        // When a view already existed or an ancestor reported zzHo, no new view is passed to so.a,
        // but the events are still returned.
        if (hasView || coveredByAncestor) return events;
        vu view = querySyncPoint.zzb(query);
        so.a(this.syncTree, query, view);
        return events;
    }
}
