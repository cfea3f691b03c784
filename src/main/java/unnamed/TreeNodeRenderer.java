package unnamed;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

/** Shows a folder of the bookmark tree with the folder icon even when empty, a saved item as a leaf, greyed when it can't open. */
public class TreeNodeRenderer extends DefaultTreeCellRenderer {
	final BookmarkTree tree;

	public TreeNodeRenderer(BookmarkTree tree) {
		this.tree = tree;
	}

	@Override
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
			boolean leaf, int row, boolean hasFocus) {
		Object node = ((DefaultMutableTreeNode) value).getUserObject();
		super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf && !(node instanceof ElementNode), row,
				hasFocus);
		if (node instanceof ItemEntry)
			setEnabled(((ItemEntry) node).isOpenable());
		return this;
	}
}
