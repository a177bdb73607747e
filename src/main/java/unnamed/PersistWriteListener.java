/*
 * Completion callback that turns status and reason into a DatabaseError. It passes the error to
 * qu.a with the label "Persisted write" and the writeTree's zzFq path, then passes zzHt, that path
 * and the error to another qu.a overload. No user listener is called.
 */
package unnamed;

import com.google.android.gms.internal.pf;
import com.google.android.gms.internal.qu;
import com.google.android.gms.internal.tm;
import com.google.firebase.database.DatabaseError;

public final class PersistWriteListener
implements pf {
    private qu repo;
    private tm writeTree;

    public PersistWriteListener(qu repo, tm writeTree) {
        this.repo = repo;
        this.writeTree = writeTree;
    }

    @Override
    public final void zzaa(String status, String reason) {
        DatabaseError databaseError = qu.a(status, reason);
        qu.a(this.repo, "Persisted write", this.writeTree.zzFq(), databaseError);
        qu.a(this.repo, this.writeTree.zzHt(), this.writeTree.zzFq(), databaseError);
    }
}
