/*
 * A see-through layer that paints a half-transparent image centred on a stored point. Callers set
 * the image and the point; both take effect at the next paint.
 */
package unnamed;

import java.awt.AlphaComposite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

/** A glass pane that draws the image of the dragged tab, centred on the mouse. */
class ImageOverlayPanel extends JPanel
{
	private BufferedImage image;
	private Point position = new Point();

	ImageOverlayPanel()
	{
		// Not opaque, so everything outside the image shows what lies beneath.
		setOpaque(false);
	}

	public void setImage(BufferedImage image)
	{
		this.image = image;
	}

	public void setPosition(Point position)
	{
		this.position = position;
	}

	@Override
	protected void paintComponent(Graphics g)
	{
		if (image != null)
		{
			// A copy of the graphics keeps the 50% composite from leaking into later painting.
			Graphics2D g2 = (Graphics2D) g.create();
			g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.5f));
			// Centring: a 100x40 image at (200, 50) is drawn from (150, 30); odd sizes round down.
			g2.drawImage(image, position.x - image.getWidth() / 2, position.y - image.getHeight() / 2, null);
			g2.dispose();
		}
	}
}
