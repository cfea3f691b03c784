/*
 * Moves a bookmark node within a BookmarkTree by drag and drop. Drag-enter and drag-over always
 * accept a move. drop resolves the node under the pointer to a target, reads the dragged
 * TreeSelectionState from the transfer and moves the dragged node from its old parent to the
 * target. It then rebuilds the tree.
 */
package unnamed;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetAdapter;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

class TreeDropListener extends DropTargetAdapter
{
final BookmarkTree tree;
	TreeDropListener(BookmarkTree bookmarkTree)
	{
		this.tree = bookmarkTree;
	}

	public void dragEnter(DropTargetDragEvent e)
	{
		e.acceptDrag(DnDConstants.ACTION_MOVE);
	}

	public void dragOver(DropTargetDragEvent e)
	{
		e.acceptDrag(DnDConstants.ACTION_MOVE);
	}

	public void drop(DropTargetDropEvent e)
	{
		// dropping outside of any node
		TreePath path = tree.getPathForLocation(e.getLocation().x, e.getLocation().y);
		// A drop outside every row has no path and is rejected.
		if (path == null)
		{
			e.rejectDrop();
			return;
		}

		if (!(tree.getPathForLocation(e.getLocation().x, e.getLocation().y).getLastPathComponent() instanceof DefaultMutableTreeNode))
		{
			System.err.println(Strings.decode("") + tree.getPathForLocation(e.getLocation().x, e.getLocation().y).getLastPathComponent());
			e.rejectDrop();
			return;
		}

		DefaultMutableTreeNode target = (DefaultMutableTreeNode) tree.getPathForLocation(e.getLocation().x, e.getLocation().y).getLastPathComponent();
		// Dropping onto an ItemEntry means dropping into the node that contains it, so the target
		// becomes its parent.
		if (target.getUserObject() instanceof ItemEntry)
			target = (DefaultMutableTreeNode) target.getParent();

		ElementNode targetInfo = null;
		if (target.getUserObject() instanceof ElementNode)
		{
			targetInfo = (ElementNode) target.getUserObject();
		}

		TreeSelectionState treeSel = null;

		try
		{
			Transferable t = e.getTransferable();
			// The selection state is fetched with the plain-text flavor and cast; any exception
			// leaves treeSel null, so the drop is rejected below.
			treeSel = (TreeSelectionState) t.getTransferData(DataFlavor.plainTextFlavor);
		}
		catch (Exception exc)
		{
		}

		if (treeSel == null || treeSel.selectionNode == null)
		{
			e.rejectDrop();
			return;
		}

		// The node is detached from its source before it is attached to the target; when the
		// target holds no ElementNode, it is only detached.
		if (treeSel.selectionInfo != null)
		{
			treeSel.selectionInfo.remove(treeSel.selectionNode);
		}

		if (targetInfo != null)
		{
			targetInfo.add(treeSel.selectionNode);
		}

		e.acceptDrop(DnDConstants.ACTION_MOVE);
		// The tree is rebuilt after every accepted drop so the view shows the new structure.
		tree.rebuildTree(true);
	}
}
