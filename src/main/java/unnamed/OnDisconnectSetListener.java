/*
 * Completion callback for an onDisconnect().setValue request. It turns the status and reason
 * strings into a DatabaseError with qu.a and passes that error, with the label and path, to qu.a.
 * Last, it hands the listener, error and path to repo.a.
 */
package unnamed;

import com.google.android.gms.internal.pf;
import com.google.android.gms.internal.qr;
import com.google.android.gms.internal.qu;
import com.google.android.gms.internal.xm;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

public final class OnDisconnectSetListener
implements pf {
    private qu repo;
    private qr path;
    private xm node;
    private DatabaseReference.CompletionListener listener;

    public OnDisconnectSetListener(qu repo, qr path, xm node, DatabaseReference.CompletionListener completionListener) {
        this.repo = repo;
        this.path = path;
        this.node = node;
        this.listener = completionListener;
    }

    @Override
    public final void zzaa(String status, String reason) {
        DatabaseError databaseError = qu.a(status, reason);
        qu.a(this.repo, "onDisconnect().setValue", this.path, databaseError);
        // The node goes into the tree from qu.f(repo) only when the error is null, so a failed
        // request leaves that tree as it was. The listener is called either way.
        if (databaseError == null) {
            qu.f(this.repo).setValueAt(this.path, this.node);
        }
        this.repo.a(this.listener, databaseError, this.path);
    }
}
