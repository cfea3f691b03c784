package unnamed;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

/** A panel that shows an image scaled to fit it, keeping its aspect. */
public class PixelRevealPanel extends JPanel
{
	private TrackedImage image;

	/** Shows the image; answers whether there is one. */
	public boolean loadImage( TrackedImage image )
	{
		this.image = image;
		repaint();
		return image != null;
	}

	@Override
	public void paintComponent( Graphics g )
	{
		super.paintComponent( g );
		if ( image != null && getWidth() > 0 && getHeight() > 0 )
		{
			TrackedImage scaled = new TrackedImage( getWidth() , getHeight() , BufferedImage.TYPE_INT_ARGB );
			ImageScaler.drawScaled( image , scaled , true );
			g.drawImage( scaled , 0 , 0 , null );
			scaled.dispose();
		}
	}
}
