/*
 * Runnable that passes the stored error and reference to the CompletionListener's onComplete when
 * it runs. A null error passes through as null, and a null listener makes run throw
 * NullPointerException.
 */
package unnamed;

import com.google.android.gms.internal.qu;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

public final class CompletionNotifier implements Runnable {
    private DatabaseReference.CompletionListener listener;
    private DatabaseError error;
    private DatabaseReference reference;

    public CompletionNotifier(qu repo, DatabaseReference.CompletionListener completionListener, DatabaseError databaseError, DatabaseReference databaseReference) {
        this.listener = completionListener;
        this.error = databaseError;
        this.reference = databaseReference;
    }

    @Override
    public final void run() {
        this.listener.onComplete(this.error, this.reference);
    }
}
