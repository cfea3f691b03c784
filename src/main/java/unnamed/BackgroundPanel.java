package unnamed;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

public class BackgroundPanel extends JPanel {

	private BackgroundMode backgroundMode = BackgroundMode.NONE;

	private TrackedImage cachedImage = null;

	private String imagePath;

	private Color backgroundColor = Color.white;

	private Color gradientStart;

	private Color gradientEnd;

	public void setBackgroundImage(String path) {
		this.imagePath = path;
		if (cachedImage != null) {
			cachedImage.dispose();
			cachedImage = null;
		}
		repaint();
	}

	public void setMode(BackgroundMode mode) {
		this.backgroundMode = mode;
		if (cachedImage != null) {
			cachedImage.dispose();
			cachedImage = null;
		}
	}

	public void setBackgroundColor(Color color) {
		this.backgroundColor = color;
	}

	public void setGradientColors(Color start, Color end) {
		this.gradientStart = start;
		this.gradientEnd = end;
	}

	public boolean usesImage() {
		return backgroundMode == BackgroundMode.SCALED_IMAGE
				|| backgroundMode == BackgroundMode.TILED_IMAGE;
	}

	@Override
	public void paintComponent(Graphics graphics) {
		try {
			if (usesImage() && imagePath != null) {
				int width = getWidth();
				int height = getHeight();
				if (backgroundMode == BackgroundMode.SCALED_IMAGE) {
					if (cachedImage == null || !cachedImage.hasSize(width, height)) {
						cachedImage = ImageLoader2.loadBoundedImage(imagePath, width, height);
					}
					graphics.drawImage(cachedImage, 0, 0, null);
				}
				if (backgroundMode == BackgroundMode.TILED_IMAGE) {
					if (cachedImage == null) {
						cachedImage = ImageLoader2.loadImage(imagePath);
					}
					for (int i = 0; i < width; i += cachedImage.getWidth()) {
						for (int j = 0; j < height; j += cachedImage.getHeight()) {
							graphics.drawImage(cachedImage, i, j, null);
						}
					}
				}
			}
			if (backgroundMode == BackgroundMode.COLOR) {
				graphics.setColor(backgroundColor);
				graphics.fillRect(0, 0, getWidth(), getHeight());
			}
			if (backgroundMode == BackgroundMode.GRADIENT) {
				Graphics2D g2 = (Graphics2D) graphics;
				g2.setPaint(new GradientPaint(0, 0, gradientStart, getWidth(), 0,
						gradientEnd, true));
				g2.fillRect(0, 0, getWidth(), getHeight());
			}
		} catch (Exception e) {
			// ignore
		}
		try {
			super.paintComponent(graphics);
		} catch (NullPointerException npe) {
			// ignore
		}
	}

	public void clear() {
		if (cachedImage != null) {
			cachedImage.dispose();
			cachedImage = null;
		}
	}
}
