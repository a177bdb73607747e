/*
 * Tests listeners that turn write answers into CompletionListener calls on the event thread,
 * revert failed writes and keep onDisconnect values only after success. Other tests check tasks
 * that interrupt or stop qd contexts depending on whether their repos listen. Posted callbacks
 * collect in eventThread and run only when drain() is called, so a test can check that delivery is
 * deferred. Each completion adds two entries to told.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.DatabaseTreeTest.map;
import static unnamed.DatabaseTreeTest.walk;

import com.google.android.gms.internal.qd;
import com.google.android.gms.internal.qr;
import com.google.android.gms.internal.qu;
import com.google.android.gms.internal.ry;
import com.google.android.gms.internal.tm;
import com.google.android.gms.internal.xm;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class DatabaseWritesTest {
    /**
     * The repo posts event callbacks here through eventThread::add, which queues them instead of
     * running them.
     */
    private final List<Runnable> eventThread = new ArrayList<>();
    private final qu repo = new qu(eventThread::add);
    private final List<Object> told = new ArrayList<>();
    /**
     * Each completion adds two entries: "code message", or null on success, then the reference's
     * path.
     */
    private final DatabaseReference.CompletionListener listener = (error, ref) -> {
        told.add(error == null ? null : error.getCode() + " " + error.getMessage());
        told.add(ref.getPath().toString());
    };

    private void drain() {
        eventThread.forEach(Runnable::run);
        eventThread.clear();
    }

    @Test
    public void writeAnswersReachTheCompletionListenerOnTheEventThread() {
        // The status text "permission_denied" maps to DatabaseError.PERMISSION_DENIED, and nothing
        // is delivered until the queue is drained. The failed write 1 is reverted.
        new SetValueListener(repo, new qr("a"), 1, listener).zzaa("permission_denied", "no");
        assertTrue(told.isEmpty());
        drain();
        assertEquals(List.of(DatabaseError.PERMISSION_DENIED + " no", "/a"), told);
        assertTrue(repo.isReverted(1));

        new UpdateChildrenListener(repo, new qr("b"), 2, listener).zzaa("ok", null);
        drain();
        // Index 2 is the error slot of the second completion; "ok" gives null and no revert.
        assertEquals(null, told.get(2));
        assertFalse(repo.isReverted(2));

        // This listener reverts write 3 on "datastale" but posts nothing to the event thread.
        new PersistWriteListener(repo, new tm(3, new qr("c"), xm.of(1))).zzaa("datastale", null);
        assertTrue(repo.isReverted(3));
        assertTrue(eventThread.isEmpty());
    }

    @Test
    public void onDisconnectNodeIsRememberedOnlyOnSuccess() {
        new OnDisconnectSetListener(repo, new qr("x"), xm.of(1), listener).zzaa("permission_denied", "no");
        new OnDisconnectSetListener(repo, new qr("y"), xm.of(2), listener).zzaa("ok", null);
        drain();
        // Only the successful set at y is stored by qu.f(repo); the rejected one at x is not. Both
        // still notify, giving four entries.
        assertEquals(map("/y", 2), walk(qu.f(repo)));
        assertEquals(4, told.size());
        assertNull(told.get(2));
        assertNull(repo.isReverted(1));
    }

    @Test
    public void contextsStopWhenNoRepoListens() {
        ry manager = new ry();
        qd context = new qd();
        // This repo runs posted callbacks at once, and it never gains a listener.
        qu idle = new qu(Runnable::run);
        Map<String, qu> repos = new HashMap<>();
        repos.put("idle", idle);
        repos.put("busy", repo);
        ry.a(manager).put(context, repos);
        repo.addListener();

        // The check interrupts every repo of the context but leaves the context running while
        // repo, the one with a listener, is present. The resume task then clears both
        // interruptions.
        new ListenerRemovalCheck(manager, context).run();
        assertTrue(idle.isInterrupted() && repo.isInterrupted());
        assertFalse(context.isStopped());
        new ListenerResumeTask(manager, context).run();
        assertFalse(idle.isInterrupted() || repo.isInterrupted());

        repos.remove("busy");
        // With only the idle repo left, the check stops the context.
        new ListenerRemovalCheck(manager, context).run();
        assertTrue(context.isStopped());

        qd unknown = new qd();
        // A context missing from the manager's map is neither stopped nor causes an error.
        new ListenerRemovalCheck(manager, unknown).run();
        new ListenerResumeTask(manager, unknown).run();
        assertFalse(unknown.isStopped());

        // As the assertions show, RepoStartTask leaves the repo interrupted and RepoStopTask
        // clears that.
        new RepoStartTask(repo).run();
        assertTrue(repo.isInterrupted());
        new RepoStopTask(repo).run();
        assertFalse(repo.isInterrupted());
    }
}
