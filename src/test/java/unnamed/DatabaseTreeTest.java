/*
 * Tests TreeNode storing xm values at qr paths, its removals, server-value resolution through
 * se.zza and MaskedMergeListener, and the ordering of TransactionEntry. The map and walk helpers
 * are static so DatabaseWritesTest can import them. A path written as "a/b" prints as "/a/b", as
 * the assertions show.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.qr;
import com.google.android.gms.internal.se;
import com.google.android.gms.internal.xm;
import com.google.firebase.database.Transaction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;

public class DatabaseTreeTest {

    /**
     * Builds a TreeMap from alternating key, value arguments. An odd count throws
     * ArrayIndexOutOfBoundsException, and a non-String key throws ClassCastException.
     */
    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new TreeMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** Each stored value as "path=value", in walk order. */
    static Map<String, Object> walk(TreeNode tree) {
        Map<String, Object> seen = new TreeMap<>();
        // Starts from the path zzGZ() and records each visited node's value under its path text.
        tree.forEachNodeUnder(qr.zzGZ(), (path, node) -> seen.put(path.toString(), node.getValue()));
        return seen;
    }

    @Test
    public void removingOneStoredChildKeepsItsSiblings() {
        TreeNode tree = new TreeNode();
        tree.setValueAt(new qr("a"), xm.of(map("b", 1, "c", 2)));
        // Removing b from the stored map {b:1, c:2} splits it, leaving c as its own entry at /a/c.
        // The call returns false while anything remains.
        assertFalse(tree.removeAtPath(new qr("a/b")));
        assertEquals(map("/a/c", 2), walk(tree));
    }

    @Test
    public void writesAndRemovalsFollowTheStoredValues() {
        TreeNode tree = new TreeNode();
        tree.setValueAt(new qr("a"), xm.of(map("b", 1)));
        tree.setValueAt(new qr("a/c"), xm.of(2));
        tree.setValueAt(new qr("x/y"), xm.of(3));
        tree.setValueAt(new qr("x"), xm.of(4));
        // Writing a/c merges into a's map, while writing x replaces the value 3 stored under x/y.
        assertEquals(map("/a", map("b", 1, "c", 2), "/x", 4), walk(tree));

        // Removing below the plain value 4 at x, or at the absent q, leaves the tree unchanged.
        assertFalse(tree.removeAtPath(new qr("x/y")));
        assertFalse(tree.removeAtPath(new qr("q")));
        assertFalse(tree.removeAtPath(new qr("a/b")));
        assertEquals(map("/a/c", 2, "/x", 4), walk(tree));
        assertFalse(tree.removeAtPath(new qr("a/c")));
        // Only the removal that empties the tree returns true.
        assertTrue(tree.removeAtPath(new qr("x")));
        assertEquals(map(), walk(tree));
    }

    @Test
    public void serverValuesAreResolvedWhereTheyStand() {
        Map<String, Object> values = map("timestamp", 42L);
        Map<String, Object> stamp = map(".sv", "timestamp");
        xm plain = xm.of(map("a", 1, "b", map("c", 2)));
        // se.zza returns the very same object when nothing needs resolving.
        assertSame(plain, se.zza(plain, values));
        xm withStamp = xm.of(map("a", 1, "b", map("c", stamp)));
        // The placeholder {".sv":"timestamp"} is replaced by values' timestamp, 42, even when
        // nested two levels deep.
        assertEquals(map("a", 1, "b", map("c", 42L)), se.zza(withStamp, values).getValue());

        TreeNode source = new TreeNode();
        source.setValueAt(new qr("t"), xm.of(stamp));
        source.setValueAt(new qr("u/v"), xm.of(map("w", stamp, "k", 7)));
        TreeNode resolved = new TreeNode();
        // The listener copies each stored node into resolved with placeholders replaced, so both
        // /t and /u/v/w become 42 while k stays 7.
        source.forEachNodeUnder(qr.zzGZ(), new MaskedMergeListener(resolved, values));
        assertEquals(map("/t", 42L, "/u/v", map("k", 7, "w", 42L)), walk(resolved));
    }

    @Test
    public void transactionsSortByOrder() {
        List<TransactionEntry> entries = new ArrayList<>();
        // Long.MIN_VALUE is included so a comparison that overflowed would misplace it. The sorted
        // order must be MIN_VALUE, 5, 9.
        for (long order : new long[] {9, Long.MIN_VALUE, 5}) {
            entries.add(new TransactionEntry(new qr("t"), new Transaction.Handler() { }, null, 0, false, order, null));
        }
        List<TransactionEntry> sorted = new ArrayList<>(entries);
        Collections.sort(sorted);
        assertEquals(Arrays.asList(entries.get(1), entries.get(2), entries.get(0)), sorted);
        assertEquals(0, entries.get(0).compareTo(entries.get(0)));
    }
}
