/*
 * Base class for drop targets that take files. Subclasses decide through isDropAllowed whether
 * drops are currently welcome, and they receive the dropped files through onFilesDropped.
 * Drag-enter, drag-over and drop all check isDropAllowed again, so the answer can change during a
 * single drag.
 */
package unnamed;

import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetAdapter;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.io.File;
import java.util.List;

public abstract class FileDropAdapter extends DropTargetAdapter
{
    @Override
    public void dragEnter(DropTargetDragEvent dtde)
    {
        if (!isDropAllowed())
        {
            dtde.rejectDrag();
        }
        else
        {
            // The user's chosen drop action is accepted as it is, while drop itself always accepts
            // as a copy.
            dtde.acceptDrag(dtde.getDropAction());
        }
    }

    public abstract boolean isDropAllowed();

    public abstract boolean onFilesDropped(File[] files);

    public void dragOver(DropTargetDragEvent dtde)
    {
        if (!isDropAllowed())
        {
            dtde.rejectDrag();
        }
        else
        {
            dtde.acceptDrag(dtde.getDropAction());
        }
    }

    @SuppressWarnings("unchecked")
    public void drop(DropTargetDropEvent e)
    {
        Transferable tr = e.getTransferable();
        if (!isDropAllowed())
        {
            e.rejectDrop();
            return;
        }

        e.acceptDrop(DnDConstants.ACTION_COPY);
        // When ClipboardUtil finds no file list, onFilesDropped is skipped and the drop is still
        // reported as successful.
        List<File> l = ClipboardUtil.extractFiles(tr);
        boolean success = true;
        if (l != null)
        {
            success = onFilesDropped(l.toArray(new File[] {}));
        }
        // Finishes the drag gesture with the subclass's result, so a false return tells the drag
        // source the transfer failed.
        e.dropComplete(success);
    }
}
