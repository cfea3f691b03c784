package unnamed;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/** Selects a node of a tree and scrolls it into view; no node clears the selection. */
public class TreeSelector {
    public static void selectNode(DefaultMutableTreeNode node, JTree tree) {
        if (node == null) {
            tree.clearSelection();
            return;
        }
        TreePath path = new TreePath(node.getPath());
        tree.setSelectionPath(path);
        tree.scrollPathToVisible(path);
    }
}
