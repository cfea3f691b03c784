package unnamed;

import java.awt.Point;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;

import javax.swing.JTabbedPane;

/** Shows where a dragged tab would go, and moves it there when it is dropped. */
class TabDropListener implements DropTargetListener
{
	final DnDTabbedPane owner;

	TabDropListener(DnDTabbedPane owner)
	{
		this.owner = owner;
	}

	public void dragEnter(DropTargetDragEvent e)
	{
		if (owner.dragIndex < 0)
			e.rejectDrag();
		else
			e.acceptDrag(DnDConstants.ACTION_MOVE);
	}

	public void dragOver(DropTargetDragEvent e)
	{
		Point point = e.getLocation();
		int index = owner.tabIndexAt(point);
		if (owner.getTabPlacement() == JTabbedPane.TOP || owner.getTabPlacement() == JTabbedPane.BOTTOM)
			owner.showVerticalIndicator(index);
		else
			owner.showHorizontalIndicator(index);
		owner.dropGlass.setPosition(point);
		owner.repaint();
		owner.dropGlass.repaint();
	}

	public void dropActionChanged(DropTargetDragEvent e)
	{
	}

	public void dragExit(DropTargetEvent e)
	{
	}

	public void drop(DropTargetDropEvent e)
	{
		if (owner.dragIndex < 0)
		{
			e.rejectDrop();
			return;
		}
		e.acceptDrop(DnDConstants.ACTION_MOVE);
		owner.moveTab(owner.dragIndex, owner.tabIndexAt(e.getLocation()));
		e.dropComplete(true);
	}
}
