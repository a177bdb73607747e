/*
 * Completion callback for an updateChildren write. The status and reason become a DatabaseError
 * through qu.a. That error goes with the label and path to qu.a, then with the writeId and path to
 * another qu.a overload, and last to repo.a with the caller's listener. The calls run in that
 * order on success or failure.
 */
package unnamed;

import com.google.android.gms.internal.pf;
import com.google.android.gms.internal.qr;
import com.google.android.gms.internal.qu;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

public final class UpdateChildrenListener
implements pf {
    private qu repo;
    private qr path;
    private long writeId;
    private DatabaseReference.CompletionListener listener;

    public UpdateChildrenListener(qu repo, qr path, long writeId, DatabaseReference.CompletionListener completionListener) {
        this.repo = repo;
        this.path = path;
        this.writeId = writeId;
        this.listener = completionListener;
    }

    @Override
    public final void zzaa(String status, String reason) {
        DatabaseError databaseError = qu.a(status, reason);
        qu.a(this.repo, "updateChildren", this.path, databaseError);
        qu.a(this.repo, this.writeId, this.path, databaseError);
        this.repo.a(this.listener, databaseError, this.path);
    }
}
