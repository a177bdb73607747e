/*
 * Runnable that calls c() on every repo stored under the query in the map ry.a returns. It holds
 * that map's lock so the presence check and the loop see one state. An absent query does nothing.
 */
package unnamed;

import com.google.android.gms.internal.qd;
import com.google.android.gms.internal.qu;
import com.google.android.gms.internal.ry;
import java.util.Map;

public final class ListenerResumeTask
implements Runnable {
    private ry listenProvider;
    private qd query;

    public ListenerResumeTask(ry listenProvider, qd query) {
        this.listenProvider = listenProvider;
        this.query = query;
    }

    @Override
    public final void run() {
        Map map = ry.a(this.listenProvider);
        synchronized (map) {
            if (ry.a(this.listenProvider).containsKey(this.query)) {
                for (qu repo : ry.a(this.listenProvider).get(this.query).values()) {
                    repo.c();
                }
            }
        }
    }
}
