/*
 * Selects the tree row under a mouse press; a press outside every row passes -1 to
 * setSelectionRow.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.tree.TreePath;

class TreeClickListener extends MouseAdapter {
	final BookmarkTree tree;

	TreeClickListener(BookmarkTree tree) {
		this.tree = tree;
	}

	@Override
	public void mousePressed(MouseEvent e) {
		TreePath path = tree.getPathForLocation(e.getX(), e.getY());
		if (path == null)
			tree.setSelectionRow(-1);
		else
			tree.setSelectionRow(tree.getRowForPath(path));
	}
}
