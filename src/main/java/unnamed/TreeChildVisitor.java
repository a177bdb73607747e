/*
 * Per-child callback that carries a tree walk downward. Each child node is walked with
 * forEachNodeUnder at the current path extended by the child's key, and the same visitor is passed
 * down.
 */
package unnamed;

import com.google.android.gms.internal.qr;
import com.google.android.gms.internal.sl;
import com.google.android.gms.internal.sm;
import com.google.android.gms.internal.wp;

final class TreeChildVisitor
implements sl {
    private qr path;
    private sm visitor;

    TreeChildVisitor(TreeNode treeNode, qr path, sm visitor) {
        this.path = path;
        this.visitor = visitor;
    }

    @Override
    public final void zza(wp key, TreeNode treeNode) {
        treeNode.forEachNodeUnder(this.path.zza(key), this.visitor);
    }
}
