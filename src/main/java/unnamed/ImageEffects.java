package unnamed;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.DataBufferInt;
import java.awt.image.WritableRaster;

public class ImageEffects {
	
	/**
	 * Returns the half of this image that is shown reflected, or null if the
	 * image is one pixel high. An alpha channel uses a fade effect so that the
	 * bottom part of the image fades out.
	 */
	public static TrackedImage flipImage(TrackedImage image, boolean includeFade) {
		if (image.getHeight() == 1) {
			return null;
		}
		
		TrackedImage flipped = new TrackedImage(image.getWidth(), image.getHeight() / 2, BufferedImage.TYPE_INT_ARGB);
		flipped.setLabel(Strings.text("") + image);
		
		double scaleW = (double) flipped.getWidth() / image.getWidth();
		double scaleH = (double) flipped.getHeight() / image.getHeight();
		Graphics2D gc = flipped.createGraphics();
		
		// invert image shifted downward
		gc.translate(0, flipped.getHeight());
		gc.drawImage(image, AffineTransform.getScaleInstance(scaleW, -scaleH), null);
		gc.translate(0, -flipped.getHeight());
		
		if (includeFade) {
			// fade reflection to transparent using the alpha mask
			TrackedImage fade = createFadeMask(flipped.getWidth(), flipped.getHeight());
			gc.setComposite(AlphaComposite.DstOut);
			gc.drawImage(fade, 0, 0, null);
			fade.dispose();
			fade = null;
		}
		
		gc.dispose();
		return flipped;
	}
	
	public static TrackedImage createFadeMask(int width, int height) {
		TrackedImage mask = new TrackedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		mask.setLabel(Strings.text(""));
		Graphics2D gc = mask.createGraphics();
		Paint fadePaint = new GradientPaint(
			0,
			0,
			ColorUtils.TRANSPARENT,
			0,
			mask.getHeight(),
			ColorUtils.OPAQUE_WHITE,
			true);
		gc.setPaint(fadePaint);
		gc.fillRect(0, 0, width, height);
		gc.dispose();
		return mask;
	}
	
	/**
	 * Creates an image with the given image on top and its reflection
	 * below it. The bottom of the reflection becomes transparent.
	 * Does not paint on image.
	 * @param image image to be reflected. Must be non-null.
	 */
	public static TrackedImage addReflection(TrackedImage image) {
		TrackedImage out = new TrackedImage(image.getWidth(), image.getHeight() + image.getHeight() / 2, BufferedImage.TYPE_INT_ARGB);
		out.setLabel(Strings.text("") + image);
		TrackedImage flipped = flipImage(image, true);
		Graphics gc = out.getGraphics();
		gc.drawImage(image, 0, 0, null);
		gc.drawImage(flipped, 0, image.getHeight(), null);
		gc.dispose();
		flipped.dispose();
		gc = null;
		flipped = null;
		return out;
	}
	
	/**
	 * Creates an image with the effect of a shadow that is aligned to
	 * the right and the bottom of the input image. The shadow is created
	 * by blurring the alpha channel of the source image and coloring it
	 * black. Only the alpha component of the source is read.
	 * Does not paint on image.
	 * @param  image image to be shadowed. Must be non-null.
	 */
	public static TrackedImage addShadow(TrackedImage image) {
		TrackedImage out = new TrackedImage(
			image.getWidth() + 5,
			image.getHeight() + 5,
			BufferedImage.TYPE_INT_ARGB);
		out.setLabel(Strings.text("") + image);
		TrackedImage shadow = createBlurredShadow(image, 5, Color.black, 0.5f);
		Graphics gc = out.getGraphics();
		gc.drawImage(shadow, 0, 0, null);
		gc.drawImage(image, 0, 0, null);
		gc.dispose();
		shadow.dispose();
		shadow = null;
		gc = null;
		return out;
	}
	
	public static TrackedImage createBlurredShadow(TrackedImage image, int radius, Color color, float alpha) {
		// make an image that can hold the shadow (only when borders are drawn it will look like a shadow)
		int imgWidth = image.getWidth();
		int imgHeight = image.getHeight();
		int shaWidth = imgWidth + radius;
		int shaHeight = imgHeight + radius;
		int lInHeight = radius - 1 >> 1;
		int rInHeight = radius - lInHeight;
		int yStop = shaHeight - rInHeight;
		
		TrackedImage shadowInpact = new TrackedImage(shaWidth, shaHeight, BufferedImage.TYPE_INT_ARGB);
		shadowInpact.setLabel(Strings.text(""));
		
		int RGB = color.getRGB();
		
		int RGB_mask = 0x00ffffff;
		int tb = 0, lx = 0;
		int[] aHistory = new int[radius];
		
		ColorModel colorModel = image.getColorModel();
		WritableRaster imgRaster = image.getRaster();
		
		int[] raw_pixels = ((DataBufferInt) shadowInpact.getRaster().getDataBuffer()).getData();
		int wrc = rInHeight * shaWidth;
		
		float ratio = 1.0f / radius;
		float alphaRatio = alpha / radius;
		
		int idx = lInHeight * shaWidth;
		for (int y = 0; y < imgHeight; y++) {
			// reset buffer
			for (int hr = 0; hr < radius; ) {
				aHistory[hr++] = 0;
			}
			int aSum = 0;
			int historyIdx = 0;
			for (int x = 0; x < imgWidth; x++) {
				// output current blurred alpha
				raw_pixels[idx++] = ((int) (aSum * ratio)) << 24;
				// remove the oldest pixel from sum
				aSum -= aHistory[historyIdx];
				// get the alpha of the latest pixel
				tb = colorModel.getAlpha(imgRaster.getDataElements(x, y, null));
				// remember the alpha value in buffer
				aHistory[historyIdx] = tb;
				// add the new pixel to sum
				aSum += tb;
				// increase history buffer index
				historyIdx++;
				if (historyIdx >= radius) {
					historyIdx -= radius;
				}
			}
			 // right side
			for (int hre = 0; hre < radius; hre++) {
				// calculate pixels of the right side
				raw_pixels[idx++] = ((int) (aSum * ratio)) << 24;
				aSum -= aHistory[historyIdx];
				if (++historyIdx >= radius) {
					historyIdx -= radius;
				}
			}
		}
		
		int ridx = 0;
		for (int x = 0; x < shaWidth; x++) {
			int aSum = 0;
			int historyIdx = 0;
			for (int y = 0; y < lInHeight; y++) {
				aHistory[historyIdx++] = 0;
			}
			for (int y = 0; y < rInHeight; y++) {
				tb = raw_pixels[ridx] >>> 24;
				aHistory[historyIdx++] = tb;
				aSum += tb;
				ridx += shaWidth;
			}
			lx = x;
			historyIdx = 0;
			for (int y = 0; y < yStop; y++) {
				raw_pixels[lx] = ((int) (aSum * alphaRatio)) << 24 | RGB_mask & RGB;
				aSum -= aHistory[historyIdx];
				tb = raw_pixels[lx + wrc] >>> 24;
				aHistory[historyIdx] = tb;
				aSum += tb;
				if (++historyIdx >= radius) {
					historyIdx -= radius;
				}
				lx += shaWidth;
			}
			for (int y = yStop; y < shaHeight; y++) {
				raw_pixels[lx] = ((int) (aSum * alphaRatio)) << 24 | RGB_mask & RGB;
				aSum -= aHistory[historyIdx];
				if (++historyIdx >= radius) {
					historyIdx -= radius;
				}
				lx += shaWidth;
			}
			ridx = x + 1;
		}
		
		return shadowInpact;
	}

}
