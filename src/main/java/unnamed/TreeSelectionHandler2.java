/*
 * Selection listener for the tree panel: choosing a tree item makes it the active root and shows
 * its component, choosing a menu entry runs it, and choosing any other node moves the selection
 * back to the last accepted row.
 */
package unnamed;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

class TreeSelectionHandler2 implements TreeSelectionListener {
    final AbstractTreePanel owner;
    private int lastRow;

    TreeSelectionHandler2(AbstractTreePanel owner) {
        this.owner = owner;
        // Row 1 is the fallback until a selectable node has been chosen.
        lastRow = 1;
    }

    public void valueChanged(TreeSelectionEvent event) {
        TreePath path = event.getPath();
        DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode) path.getLastPathComponent();
        if (selectedNode.getUserObject() instanceof TreeItemData) {
            // element selected
            if (owner.root != null) {
                // The previous root is deactivated before the new one is activated, so this
                // handler leaves at most one root active.
                owner.root.deactivate();
            }
            TreeItemData selectedItem = (TreeItemData) selectedNode.getUserObject();
            // The row is remembered only for selectable nodes; resetting the selection to it fires
            // this listener again for that row.
            lastRow = owner.tree.getRowForPath(path);
            owner.root = selectedItem;
            owner.root.activate();
            owner.contentPanel.removeAll();
            if (owner.root.fillsPanel()) {
                owner.contentPanel.add(owner.root.getComponent());
            } else {
                owner.contentPanel.add(owner.root.getComponent());
            }
            ComponentUtils.refresh(owner.contentPanel);
        } else if (selectedNode.getUserObject() instanceof MenuEntry3) {
            MenuEntry3 element = (MenuEntry3) selectedNode.getUserObject();
            lastRow = owner.tree.getRowForPath(path);
            // The menu entry runs but does not replace the root or the content panel.
            element.execute();
        } else {
            // other nodes are not selectable; restore the previous selection
            owner.tree.setSelectionRow(lastRow);
        }
    }
}
