package unnamed;

import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Remove node from expanded set if collapsed manually, re-expand it otherwise.
 */
class TreeExpansionHandler implements TreeExpansionListener {

    final ExpansionStateTree tree;

    TreeExpansionHandler(ExpansionStateTree tree)
    {
        this.tree = tree;
    }

    /**
     * An item was collapsed. If it should auto expand, re-expand it.
     */
    public void treeCollapsed(TreeExpansionEvent event)
    {
        TreePath path = event.getPath();
        DefaultMutableTreeNode selected = (DefaultMutableTreeNode) path.getLastPathComponent();
        if (tree.shouldAutoExpand(selected)) {
            tree.expandPath(path);
        } else {
            tree.removeExpandedNode(selected);
        }
    }

    /**
     * Track expanded item.
     */
    public void treeExpanded(TreeExpansionEvent event)
    {
        DefaultMutableTreeNode expanded = (DefaultMutableTreeNode) event.getPath().getLastPathComponent();
        tree.addExpandedNode(expanded);
    }
}
