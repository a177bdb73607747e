/*
 * Hands one write to the syncTree as a Callable. When persist is set, the old value goes first to
 * so.b(syncTree).zza. Then the new value and overwrite flag always go to so.c(syncTree).zza under
 * the same writeId. Only an overwrite goes on to build a ub from tz.zzcfN, the path and the new
 * value, and returns what so.a gives for it.
 */
package unnamed;

import com.google.android.gms.internal.qr;
import com.google.android.gms.internal.so;
import com.google.android.gms.internal.tz;
import com.google.android.gms.internal.ub;
import com.google.android.gms.internal.xm;
import java.util.Collections;
import java.util.concurrent.Callable;

public final class AsyncWriteTask
implements Callable {
    private so syncTree;
    private boolean persist;
    private qr path;
    private xm oldValue;
    private long writeId;
    private xm newValue;
    private boolean overwrite;

    public AsyncWriteTask(so syncTree, boolean persist, qr path, xm oldValue, long writeId, xm newValue, boolean overwrite) {
        this.syncTree = syncTree;
        this.persist = persist;
        this.path = path;
        this.oldValue = oldValue;
        this.writeId = writeId;
        this.newValue = newValue;
        this.overwrite = overwrite;
    }

    public final Object call() {
        if (this.persist) {
            so.b(this.syncTree).zza(this.path, this.oldValue, this.writeId);
        }
        so.c(this.syncTree).zza(this.path, this.newValue, this.writeId, this.overwrite);
        // A write that is not an overwrite returns an empty list without calling so.a, so the
        // caller gets no items back for it.
        if (!this.overwrite) {
            return Collections.emptyList();
        }
        return so.a(this.syncTree, new ub(tz.zzcfN, this.path, this.newValue));
    }
}
