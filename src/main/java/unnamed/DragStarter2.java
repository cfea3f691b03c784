/*
 * Whenever the gesture recognizer it is registered with fires, starts a copy drag carrying an
 * ImageTransferable2 built from this listener.
 */
package unnamed;

import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;

class DragStarter2 implements DragGestureListener
{
	final FileDropPanel owner;

	DragStarter2(FileDropPanel owner)
	{
		this.owner = owner;
	}

	public void dragGestureRecognized(DragGestureEvent event)
	{
		event.startDrag(DragSource.DefaultCopyDrop, new ImageTransferable2(this));
	}
}
