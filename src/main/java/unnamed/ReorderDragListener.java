package unnamed;

import java.awt.Point;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;

import javax.swing.SwingUtilities;

class ReorderDragListener implements DragSourceListener
{
	final DnDTabbedPane owner;
	

	ReorderDragListener(DnDTabbedPane owner)
	{
		this.owner = owner;
	}


	public void dragEnter(DragSourceDragEvent dsde)
	{
		dsde.getDragSourceContext().setCursor(DragSource.DefaultMoveDrop);
	}


	public void dragExit(DragSourceEvent dse)
	{
		dse.getDragSourceContext().setCursor(DragSource.DefaultMoveNoDrop);

		owner.dropIndicator.setRect(0, 0, 0, 0);
		owner.dropGlass.setPosition(new Point(-1000, -1000));
		owner.dropGlass.repaint();
	}


	public void dragOver(DragSourceDragEvent dsde)
	{
		Point tabPt = dsde.getLocation();
		SwingUtilities.convertPointFromScreen(tabPt, owner);

		Point glassPt = dsde.getLocation();
		SwingUtilities.convertPointFromScreen(glassPt, owner.dropGlass);

		int targetIdx = owner.tabIndexAt(glassPt);

		if (!owner.getTabsBounds().contains(tabPt) ||
			(targetIdx < 0) ||
			(targetIdx == owner.dragIndex || targetIdx == owner.dragIndex + 1))
		{
			dsde.getDragSourceContext().setCursor(DragSource.DefaultMoveNoDrop);
		}
		else
		{
			dsde.getDragSourceContext().setCursor(DragSource.DefaultMoveDrop);
		}
	}


	public void dragDropEnd(DragSourceDropEvent dsde)
	{
		owner.dropIndicator.setRect(0, 0, 0, 0);
		owner.dragIndex = -1;

		if (owner.isReorderable())
		{
			owner.dropGlass.setVisible(false);
			owner.dropGlass.setImage(null);
		}
	}


	public void dropActionChanged(DragSourceDragEvent dsde)
	{
	}
}
