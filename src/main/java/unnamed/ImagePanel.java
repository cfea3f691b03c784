package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JPanel;

public class ImagePanel extends JPanel
{
	int status = 2;
	TrackedImage image;
	private TrackedImage buffer;

	final String panelId;

	// Message shown while there is no image.
	String statusMessage = Strings.decode("");

	// Delay in milliseconds between frames.
	int delay = 500;

	public ImagePanel( String aCacheId )
	{
		panelId = aCacheId + "_" + hashCode();
		setPreferredSize( new Dimension( 320, 240 ) );
	}

	public TrackedImage getImage()
	{
		return image;
	}

	@Override
	public void paint( Graphics aGraphics )
	{
		super.paint( aGraphics );
		if( image != null )
		{
			if( buffer == null || buffer.getWidth( null ) != getWidth() || buffer.getHeight( null ) != getHeight() )
			{
				buffer = new TrackedImage( this.getWidth(), this.getHeight(), 1 );
			}

			image.drawInto( buffer );

			aGraphics.drawImage( buffer, 0, 0, null );
		}
		else
		{
			AntialiasingHelper.applyTextAntialiasing( aGraphics );

			aGraphics.setColor( status == 2 ? Color.red : Color.black );
			int y = 10;
			for( String line : StringUtils.split( statusMessage, "\n" ) )
			{
				aGraphics.drawString( line, 10, y );
				y += 15;
			}
		}
		aGraphics.dispose();
	}


	public void stop()
	{
		status = 2;
		if( image != null )
		{
			image.dispose();
			image = null;
		}
		if( buffer != null )
		{
			buffer.dispose();
			buffer = null;
		}
	}

	/** Starts or unpauses playback when possible. */
	public void start()
	{
		statusMessage = Strings.decode("");
		if( status == 2 )
		{
			status = 0;
			startRenderThread();
		}
		if( status == 1 )
		{
			status = 0;
		}
	}

	/** Sets the delay between frames in milliseconds.
	 * Outside debug mode it is kept between 5 and 1000.
	 */
	public void setDelay( int aDelay )
	{
		if( !Debug.isEnabled() )
		{
			aDelay = MathUtil.clampInt( aDelay, 5, 1000 );
		}
		delay = aDelay;
	}

	/**
	 * Creates and starts the render thread.
	 */
	private void startRenderThread()
	{
		final Thread render = new ProgressPollThread( this );
		render.setPriority( Thread.MIN_PRIORITY );
		render.start();
	}
}
