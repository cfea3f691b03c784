/*
 * Drags the file currently shown by the starter's owner out as a one-file list. The file's path is
 * read when a drop target asks for data, not when the transferable is made.
 */
package unnamed;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.File;
import java.util.Collections;

/** The file shown in a FileDropPanel, dragged out as a file list. */
class ImageTransferable2 implements Transferable
{
	final DragStarter2 starter;

	ImageTransferable2( DragStarter2 starter )
	{
		this.starter = starter;
	}

	public DataFlavor[] getTransferDataFlavors()
	{
		// The flavor is always listed, even while no file is shown.
		return new DataFlavor[] { DataFlavor.javaFileListFlavor };
	}

	public boolean isDataFlavorSupported( DataFlavor flavor )
	{
		// Refused while the owner's currentFile is null, although getTransferDataFlavors still
		// lists it.
		return DataFlavor.javaFileListFlavor.equals( flavor ) && starter.owner.currentFile != null;
	}

	public Object getTransferData( DataFlavor flavor ) throws UnsupportedFlavorException
	{
		if ( !isDataFlavorSupported( flavor ) )
		{
			throw new UnsupportedFlavorException( flavor );
		}
		// The path string becomes a File in a list of one element.
		return Collections.singletonList( new File( starter.owner.currentFile ) );
	}
}
