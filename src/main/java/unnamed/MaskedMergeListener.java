/*
 * Visitor callback that passes each reported node through se.zza with the updates map. It writes
 * the result into the tree at the same path through TreeNode.setValueAt.
 */
package unnamed;

import com.google.android.gms.internal.qr;
import com.google.android.gms.internal.se;
import com.google.android.gms.internal.sm;
import com.google.android.gms.internal.xm;
import java.util.Map;

public final class MaskedMergeListener
implements sm {
    private TreeNode tree;
    private Map updates;

    public MaskedMergeListener(TreeNode treeNode, Map map) {
        this.tree = treeNode;
        this.updates = map;
    }

    @Override
    public final void zzf(qr path, xm node) {
        this.tree.setValueAt(path, se.zza(node, this.updates));
    }
}
