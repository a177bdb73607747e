/*
 * Mutable record for one pending transaction. It holds the path, handler and value listener, plus
 * bookkeeping: retry count, attempt count, abort flag, error and three snapshots. Other code reads
 * and writes the private fields through static accessors that take the entry as an argument. Each
 * setter returns the value it stored, so a call can sit inside a larger expression. Entries sort
 * by the order number passed at construction.
 */
package unnamed;

import com.google.android.gms.internal.qr;
import com.google.android.gms.internal.xm;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;

public final class TransactionEntry
implements Comparable {
    private long timestamp;
    private qr path;
    private Transaction.Handler handler;
    private ValueEventListener listener;
    /**
     * Set from the constructor; later changes go only through setRetryCount.
     */
    private int retryCount;
    /**
     * Starts at zero, and only incrementAttempts changes it.
     */
    private int attempts;
    private boolean aborted;
    /**
     * The only sort key that compareTo uses; timestamp plays no part in ordering.
     */
    private long order;
    private DatabaseError error;
    private xm snapshot;
    private xm outputSnapshot;
    /**
     * Package-visible, unlike the other fields, so code in this package can read it directly. It
     * can be written directly or through setLatestSnapshot.
     */
    xm latestSnapshot;

    /**
     * The error and all three snapshots start null and attempts starts at zero; callers fill them
     * in later through the static setters.
     */
    private TransactionEntry(qr path, Transaction.Handler handler, ValueEventListener listener, int retryCount, boolean aborted, long order) {
        this.path = path;
        this.handler = handler;
        this.listener = listener;
        this.retryCount = retryCount;
        this.attempts = 0;
        this.aborted = aborted;
        this.order = order;
        this.error = null;
        this.snapshot = null;
        this.outputSnapshot = null;
        this.latestSnapshot = null;
    }

    // Accessible constructor; the marker argument is not used.
    public TransactionEntry(qr path, Transaction.Handler handler, ValueEventListener listener, int retryCount, boolean aborted, long order, ConstructorMarker marker) {
        this(path, handler, listener, retryCount, aborted, order);
    }

    /**
     * Example: setRetryCount(e, 5) stores 5 and returns 5.
     */
    public static int setRetryCount(TransactionEntry entry, int retryCount) {
        entry.retryCount = retryCount;
        return retryCount;
    }

    public static long setTimestamp(TransactionEntry entry, long timestamp) {
        entry.timestamp = timestamp;
        return timestamp;
    }

    public static xm getSnapshot(TransactionEntry entry) {
        return entry.snapshot;
    }

    public static xm setSnapshot(TransactionEntry entry, xm snapshot) {
        entry.snapshot = snapshot;
        return snapshot;
    }

    public static DatabaseError setError(TransactionEntry entry, DatabaseError error) {
        entry.error = error;
        return error;
    }

    public static long getTimestamp(TransactionEntry entry) {
        return entry.timestamp;
    }

    public static xm setOutputSnapshot(TransactionEntry entry, xm outputSnapshot) {
        entry.outputSnapshot = outputSnapshot;
        return outputSnapshot;
    }

    public static int getRetryCount(TransactionEntry entry) {
        return entry.retryCount;
    }

    public static xm setLatestSnapshot(TransactionEntry entry, xm latestSnapshot) {
        entry.latestSnapshot = latestSnapshot;
        return latestSnapshot;
    }

    // Returns the attempt count before incrementing it.
    public static int incrementAttempts(TransactionEntry entry) {
        // Example: with attempts at 2, the call returns 2 and leaves the field at 3.
        return entry.attempts++;
    }

    public static qr getPath(TransactionEntry entry) {
        return entry.path;
    }

    public static xm getOutputSnapshot(TransactionEntry entry) {
        return entry.outputSnapshot;
    }

    public static Transaction.Handler getHandler(TransactionEntry entry) {
        return entry.handler;
    }

    public static ValueEventListener getListener(TransactionEntry entry) {
        return entry.listener;
    }

    public static DatabaseError getError(TransactionEntry entry) {
        return entry.error;
    }

    public static int getAttempts(TransactionEntry entry) {
        return entry.attempts;
    }

    public static boolean isAborted(TransactionEntry entry) {
        return entry.aborted;
    }

    public final int compareTo(Object other) {
        TransactionEntry transactionEntry = (TransactionEntry)other;
        // Explicit comparison keeps the result at -1, 0 or 1 for any two longs, with no overflow
        // from subtraction. For example, order 3 against 7 gives -1, and equal orders give 0. A
        // non-TransactionEntry argument throws ClassCastException at the cast.
        return this.order < transactionEntry.order ? -1 : (this.order == transactionEntry.order ? 0 : 1);
    }
}
