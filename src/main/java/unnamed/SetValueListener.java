/*
 * Completion callback for a setValue write. The status and reason become a DatabaseError through
 * qu.a. The error then goes with the label and path to one qu.a overload, with the writeId and
 * path to another, and last to repo.a with the user's listener. All three calls run in that order
 * whether or not an error occurred.
 */
package unnamed;

import com.google.android.gms.internal.pf;
import com.google.android.gms.internal.qr;
import com.google.android.gms.internal.qu;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

public final class SetValueListener implements pf {
    private qu repo;
    private qr path;
    private long writeId;
    private DatabaseReference.CompletionListener listener;

    public SetValueListener(qu repo, qr path, long writeId, DatabaseReference.CompletionListener completionListener) {
        this.repo = repo;
        this.path = path;
        this.writeId = writeId;
        this.listener = completionListener;
    }

    @Override
    public final void zzaa(String status, String reason) {
        DatabaseError databaseError = qu.a(status, reason);
        qu.a(this.repo, "setValue", this.path, databaseError);
        qu.a(this.repo, this.writeId, this.path, databaseError);
        this.repo.a(this.listener, databaseError, this.path);
    }
}
