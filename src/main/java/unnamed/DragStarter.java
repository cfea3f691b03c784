package unnamed;

import java.awt.datatransfer.Transferable;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.InvalidDnDOperationException;

class DragStarter implements DragGestureListener {

    DragStarter(DnDTabbedPane dndtabbedpane, Transferable transferable, DragSourceListener dragsourcelistener) {
        owner = dndtabbedpane;
        this.transferable = transferable;
        listener = dragsourcelistener;
    }

    public void dragGestureRecognized(DragGestureEvent draggestureevent) {
        java.awt.Point point = draggestureevent.getDragOrigin();
        owner.dragIndex = owner.indexAtLocation(point.x, point.y);
        if(owner.dragIndex < 0) {
            return;
        }
        owner.startDrag(draggestureevent.getComponent(), draggestureevent.getDragOrigin());
        try {
            draggestureevent.startDrag(java.awt.dnd.DragSource.DefaultMoveDrop, transferable, listener);
        }
        catch(InvalidDnDOperationException invaliddndoperationexception) {
            invaliddndoperationexception.printStackTrace();
        }
    }

    final Transferable transferable;
    final DragSourceListener listener;
    final DnDTabbedPane owner;
}
