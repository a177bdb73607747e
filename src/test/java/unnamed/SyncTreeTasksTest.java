/*
 * Drives ViewLoadTask, AsyncWriteTask and ServerMergeTask directly through call() and checks the
 * events they return, what the saved handle holds and which queries are listened to. JUnit builds
 * a new instance for every test, so each test starts from an empty tree. `all` is the unfiltered
 * query at a, and `limited` is the same path with limitToFirst 1.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.DatabaseTreeTest.map;

import com.google.android.gms.internal.pz;
import com.google.android.gms.internal.qi;
import com.google.android.gms.internal.qr;
import com.google.android.gms.internal.so;
import com.google.android.gms.internal.th;
import com.google.android.gms.internal.vj;
import com.google.android.gms.internal.vt;
import com.google.android.gms.internal.xm;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class SyncTreeTasksTest {
    private final so tree = new so();
    private final so.Persistence saved = so.b(tree);
    private final vt all = new vt(new qr("a"), Collections.emptyMap());
    private final vt limited = new vt(new qr("a"), map("limitToFirst", 1));

    private List<vj> load(vt query) {
        return (List<vj>) new ViewLoadTask(tree, new qi(query)).call();
    }

    /**
     * Fails unless exactly one event arrived, then returns that event's node value.
     */
    private static Object seen(List<vj> events) {
        assertEquals(1, events.size());
        return events.get(0).getNode().getValue();
    }

    @Test
    public void aNewViewStartsListeningAndATaggedQueryGetsATag() {
        // The data is saved before the first load, so the view must be filled from what was saved.
        saved.zzd(new qr("a"), pz.zzE(Map.of(new qr("b"), xm.of(1))));
        assertEquals(map("b", 1), seen(load(all)));
        assertTrue(saved.isActive(all) && tree.listening().containsKey(all));
        // The unfiltered query adds no entry to the map so.e returns.
        assertTrue(so.e(tree).isEmpty());

        assertEquals(map("b", 1), seen(load(limited)));
        th tag = so.e(tree).get(limited);
        assertEquals(limited, so.g(tree).get(tag));
        // Loading the same limited query again keeps the map at one entry, so a repeated load must
        // not add a second.
        load(limited);
        assertEquals(1, so.e(tree).size());
    }

    @Test
    public void aCoveredViewTakesItsAncestorsDataAndDoesNotListen() {
        saved.overwrite(qr.zzGZ(), xm.of(map("a", map("b", 1))));
        load(new vt(qr.zzGZ(), Collections.emptyMap()));
        // The 9 written later at a/b is not seen: limited gets b = 1 from the root view already
        // loaded, and it is not listened to.
        saved.zzd(qr.zzGZ(), pz.zzE(Map.of(new qr("a/b"), xm.of(9))));
        assertEquals(map("b", 1), seen(load(limited)));
        assertFalse(tree.listening().containsKey(limited));
    }

    @Test
    public void aViewIsBuiltFromItsChildrensSyncPointsOverTheCache() {
        saved.overwrite(new qr("a/b"), xm.of(1));
        load(new vt(new qr("a/b"), Collections.emptyMap()));
        saved.zzd(new qr("a"), pz.zzE(Map.of(new qr("b"), xm.of(9), new qr("c"), xm.of(3))));
        // b comes from the loaded a/b view (1, not the saved 9), while c = 3 comes from what was
        // saved.
        assertEquals(map("b", 1, "c", 3), seen(load(all)));
        assertFalse(so.b(tree).zzf(all).zzHU());
    }

    @Test
    public void userWritesAreSavedPendingAndShownWhenVisible() {
        load(all);
        List<vj> events = (List<vj>) new AsyncWriteTask(tree, true, new qr("a/b"), xm.of(0), 7, xm.of(2), true).call();
        assertEquals(map("b", 2), seen(events));
        assertEquals(7, saved.getUserWrites().get(0).zzHt());
        // With false flags, the write yields no events and leaves saved user writes at one. It
        // still appears in so.c's writes, and the later load of a shows only b = 2.
        assertTrue(((List<?>) new AsyncWriteTask(tree, false, new qr("a/c"), null, 8, xm.of(3), false).call()).isEmpty());
        assertEquals(1, saved.getUserWrites().size());
        assertEquals(2, so.c(tree).getWrites().size());
        assertEquals(map("b", 2), seen(load(new vt(new qr("a"), map("limitToLast", 2)))));
    }

    @Test
    public void serverMergesReachTheTaggedView() {
        load(limited);
        th tag = so.e(tree).get(limited);
        Map<qr, xm> merge = Map.of(new qr("d"), xm.of(4));
        // An unknown tag (99) yields no events and leaves the saved server cache empty.
        assertTrue(((List<?>) new ServerMergeTask(tree, new th(99), new qr("a"), merge).call()).isEmpty());
        assertEquals(map(), saved.getServerCache().getValue());
        // With the limited query's tag, merging d = 4 at a/c gives one event and lands at a/c/d in
        // the cache.
        assertEquals(map("c", map("d", 4)), seen((List<vj>) new ServerMergeTask(tree, tag, new qr("a/c"), merge).call()));
        assertEquals(map("a", map("c", map("d", 4))), saved.getServerCache().getValue());
    }
}
