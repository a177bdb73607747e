/*
 * Applies a tagged merge as a Callable. It looks the tag up with so.a, and when a query is found
 * it wraps the changes map with pz.zzE and passes it to so.b(syncTree).zzd at the full path. It
 * then builds a tw from the query's zzIu, the path from qr.zza and the merge, and returns so.a's
 * result for that query and operation.
 */
package unnamed;

import com.google.android.gms.internal.pz;
import com.google.android.gms.internal.qr;
import com.google.android.gms.internal.so;
import com.google.android.gms.internal.th;
import com.google.android.gms.internal.tw;
import com.google.android.gms.internal.tz;
import com.google.android.gms.internal.vt;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class ServerMergeTask
implements Callable {
    private so syncTree;
    private th tag;
    private qr path;
    private Map changes;

    public ServerMergeTask(so syncTree, th tag, qr path, Map changes) {
        this.syncTree = syncTree;
        this.tag = tag;
        this.path = path;
        this.changes = changes;
    }

    public final Object call() {
        List list;
        vt query = so.a(this.syncTree, this.tag);
        // An unknown tag returns an empty list, and nothing is passed to so.b in that case.
        if (query != null) {
            qr relativePath = qr.zza(query.zzFq(), this.path);
            pz merge = pz.zzE(this.changes);
            // The merge goes to so.b before the operation is built and applied, so that call
            // happens even if so.a later fails.
            so.b(this.syncTree).zzd(this.path, merge);
            tw operation = new tw(tz.zzc(query.zzIu()), relativePath, merge);
            list = so.a(this.syncTree, query, operation);
        } else {
            list = Collections.emptyList();
        }
        return list;
    }
}
