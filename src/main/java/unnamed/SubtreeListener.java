/*
 * Per-child callback that writes each child node into the tree at the stored path extended by the
 * child's key. TreeNode.removeAtPath uses this to spread one node into per-child entries under a
 * base path.
 */
package unnamed;

import com.google.android.gms.internal.qr;
import com.google.android.gms.internal.wp;
import com.google.android.gms.internal.wu;
import com.google.android.gms.internal.xm;

final class SubtreeListener extends wu {
    private TreeNode tree;
    private qr path;

    SubtreeListener(TreeNode treeNode, qr path) {
        this.tree = treeNode;
        this.path = path;
    }

    public final void zzb(wp key, xm node) {
        this.tree.setValueAt(this.path.zza(key), node);
    }
}
