/*
 * Sparse tree keyed by path segments, where each node holds either a value or a child map.
 * setValueAt walks or creates children along a path and stores a value, merging into the first
 * ancestor that already holds one. forEachNodeUnder reports each stored value with its path.
 * removeAtPath clears a path and prunes nodes left empty up through the parents.
 */
package unnamed;

import com.google.android.gms.internal.qr;
import com.google.android.gms.internal.sm;
import com.google.android.gms.internal.wp;
import com.google.android.gms.internal.wr;
import com.google.android.gms.internal.xm;
import java.util.HashMap;
import java.util.Map;

public final class TreeNode {
    /**
     * Invariant: when value is non-null, children is null, so a value covers its whole subtree.
     */
    private xm value = null;
    private Map<wp, TreeNode> children;

    public TreeNode() {
        this.children = null;
    }

    /**
     * The walk stops at the first node that holds a value; a node with neither a value nor
     * children reports nothing.
     */
    public final void forEachNodeUnder(qr path, sm visitor) {
        if (this.value != null) {
            visitor.zzf(path, this.value);
        } else {
            TreeChildVisitor treeChildVisitor = new TreeChildVisitor(this, path, visitor);
            if (this.children != null) {
                for (Map.Entry<wp, TreeNode> entry : this.children.entrySet()) {
                    treeChildVisitor.zza(entry.getKey(), entry.getValue());
                }
            }
        }
    }

    public final void setValueAt(qr path, xm node) {
        TreeNode treeNode = this;
        while (!path.isEmpty()) {
            if (treeNode.value != null) {
                // An ancestor that holds a value takes the write through zzl with the remaining
                // path, and no child nodes are created below it.
                treeNode.value = treeNode.value.zzl(path, node);
                return;
            }
            if (treeNode.children == null) {
                treeNode.children = new HashMap<wp, TreeNode>();
            }
            wp key = path.zzHc();
            if (!treeNode.children.containsKey(key)) {
                treeNode.children.put(key, new TreeNode());
            }
            treeNode = treeNode.children.get(key);
            path = path.zzHd();
        }
        // Clearing children keeps the value-or-children invariant; for example, setting a value at
        // a drops anything stored under a/b.
        treeNode.value = node;
        treeNode.children = null;
    }

    public final boolean removeAtPath(qr path) {
        if (path.isEmpty()) {
            this.value = null;
            this.children = null;
            return true;
        }
        if (this.value != null) {
            // When zzIQ is true the value is left in place and false is returned, so the parent
            // keeps this node.
            if (this.value.zzIQ()) {
                return false;
            }
            // Split the stored node into per-child entries, then retry the removal.
            wr childrenNode = (wr)this.value;
            this.value = null;
            childrenNode.zza(new SubtreeListener(this, qr.zzGZ()), false);
            return this.removeAtPath(path);
        }
        if (this.children != null) {
            wp key = path.zzHc();
            qr rest = path.zzHd();
            // The child entry is removed only when its own removal reports that it became empty.
            if (this.children.containsKey(key) && this.children.get(key).removeAtPath(rest)) {
                this.children.remove(key);
            }
            // Returning true tells the parent that this node is now empty, so the parent removes
            // it too. For example, removing a/b from a tree whose only entry was a/b collapses
            // both levels.
            if (this.children.isEmpty()) {
                this.children = null;
                return true;
            }
            return false;
        }
        // A node with neither a value nor children is already empty.
        return true;
    }
}
