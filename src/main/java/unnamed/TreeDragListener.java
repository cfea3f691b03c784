/*
 * Starts a drag from the bookmark tree only while an item is selected, and carries a
 * TreeSelectionState built at the moment of the gesture.
 */
package unnamed;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;

/** Starts moving the selected saved item of the bookmark tree; the drop reads its TreeSelectionState. */
public class TreeDragListener implements DragGestureListener {
	final BookmarkTree tree;

	public TreeDragListener(BookmarkTree tree) {
		this.tree = tree;
	}

	public void dragGestureRecognized(DragGestureEvent e) {
		if (tree.getSelectedItem() == null)
			return;
		// The state is built once here and returned by getTransferData for whatever flavor the
		// drop asks for, rather than as a text stream.
		final TreeSelectionState state = new TreeSelectionState(tree);
		e.startDrag(null, new Transferable() {
			public DataFlavor[] getTransferDataFlavors() {
				return new DataFlavor[] { DataFlavor.plainTextFlavor };
			}

			public boolean isDataFlavorSupported(DataFlavor flavor) {
				return DataFlavor.plainTextFlavor.equals(flavor);
			}

			public Object getTransferData(DataFlavor flavor) {
				return state;
			}
		});
	}
}
