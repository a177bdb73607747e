/*
 * Runnable that holds the lock of the map ry.a returns for the listenProvider. It calls b() on
 * every repo stored under the query, then calls query.b() only if no repo reported a() as true. A
 * query that is absent from the map is skipped.
 */
package unnamed;

import com.google.android.gms.internal.qd;
import com.google.android.gms.internal.qu;
import com.google.android.gms.internal.ry;
import java.util.Collection;
import java.util.Map;

public final class ListenerRemovalCheck
implements Runnable {
    private ry listenProvider;
    private qd query;

    public ListenerRemovalCheck(ry listenProvider, qd query) {
        this.listenProvider = listenProvider;
        this.query = query;
    }

    @Override
    public final void run() {
        Map map = ry.a(this.listenProvider);
        synchronized (map) {
            if (ry.a(this.listenProvider).containsKey(this.query)) {
                boolean allIdle = true;
                Collection<qu> repos = ry.a(this.listenProvider).get(this.query).values();
                for (qu repo : repos) {
                    repo.b();
                    // Short-circuit: after the first repo whose a() is true, a() is no longer
                    // called, but b() still runs on each later repo. An empty repo set leaves
                    // allIdle true, so query.b() runs.
                    allIdle = allIdle && !repo.a();
                }
                if (allIdle) {
                    this.query.b();
                }
            }
        }
    }
}
