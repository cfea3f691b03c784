package unnamed;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragSource;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.io.File;
import java.util.List;

/** Drag'N'Drop target for media files. Also shows the video file image. */
public class FileDropPanel extends PixelRevealPanel implements DropTargetListener
{

	//~ Instance fields --------------------------------------------------------

	private Application host;

	private int fillPercent = 0; // progress animation from 0 to 100 %

	// cached filename of the last loaded image
	String currentFile;

	//~ Constructors -----------------------------------------------------------

	/** Constructor. */
	public FileDropPanel( Application frame , boolean b )
	{
		host = frame;
		if ( b )
		{
			new DropTarget( this , this ); // add target
		}
		DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer( //
		    this , //
		    DnDConstants.ACTION_COPY , //
		    new DragStarter2( this ) //
		);

		setOpaque( false );
		if ( ConfigStore.getBoolean( StringDecoder.decode( "" ) ) )
		{
			setBorder( RoundBorder.INSTANCE );
		}
	}

	//~ Methods ----------------------------------------------------------------

	/** Loads an image from disk into the video info panel. <code>fileName</code> is the full path name. */
	public void loadImage( String fileName )
	{
		TrackedImage image = ImageLoader2.loadBoundedImage( fileName , 96 , 96 );
		currentFile = fileName;

		if ( image == null )
		{
			ErrorReporter2.report( StringDecoder.decode( "" ) + fileName );
		}
		else
		{
			loadImage( image );
		}
	}

	/** Loads an image into the panel and resets the fill percentage. */
	@Override
	public boolean loadImage( TrackedImage ti )
	{
		fillPercent = 0;
		return super.loadImage( ti );
	}

	/** Specifies the percentage (from left) to indicate transfer progress. <code>percent</code> is from 0 to 100. */
	public void setFillPercent( int percent )
	{
		fillPercent = percent;
		repaint();
	}

	/** Paints the scaled image and the progress overlay. */
	@Override
	public void paintComponent( Graphics g )
	{
		super.paintComponent( g );
		if ( fillPercent != 0 )
		{
			Graphics2D g2d = (Graphics2D) g;

			Color base = Color.black;
			Color color = new Color( base.getRed() , base.getGreen() , base.getBlue() , 30 );
			g2d.setPaint( color );

			g2d.fillRect( 0 , 0 , fillPercent * getWidth() / 100 , getHeight() );
		}
	}

	public void dragEnter( DropTargetDragEvent dtde )
	{

	}

	public void dragExit( DropTargetEvent dte )
	{

	}

	public void dragOver( DropTargetDragEvent dtde )
	{

	}

	public void dropActionChanged( DropTargetDragEvent dtde )
	{

	}

	/**
	 *  Attemps to resolve a file list within a <code>Transferable</code> object and assigns them
	 *  to the playlist or sets an image.
	 *
	 */
	public void drop( DropTargetDropEvent evt )
	{
		Transferable t = evt.getTransferable();
		evt.acceptDrop(DnDConstants.ACTION_COPY );

		List list = ClipboardUtil.extractFiles( t );
		if ( list != null )
		{
			host.primarySelection.clear();
			for ( File file : (List<File>) list )
			{
				if ( SupportedFiles.isSupported( file ) )
				{
					host.primarySelection.add( file.toString() , true );
				}
			}
			host.primarySelection.commit();
		}
		else
		{
			if ( ClipboardUtil.hasImageFlavor(t) )
			{
				File f = new File( AppSettings.getFileEnsuringDir( StringDecoder.decode( "" ) ) , StringDecoder.decode( "" ) + DateUtils.nowTimestamp() + StringDecoder.decode( "" ) );
				ClipboardUtil.extractImage(t).saveFile( f );
				host.primarySelection.add( f.toString() , true );
				host.primarySelection.commit();
			}
		}
		evt.dropComplete( true );
	}
}
