package unnamed;

import java.awt.Image;

/** A GIF frame made from an image: its ARGB pixels, and the palette indexes that PaletteBuilder fills in. */
public class PixelImage extends GifFrame
{
	private final int[] argbPixels;

	PixelImage( Image image )
	{
		TrackedImage copy = new TrackedImage( image );
		width = copy.getWidth();
		height = copy.getHeight();
		argbPixels = copy.getRGB( 0, 0, width, height, null, 0, width );
		pixels = new byte[argbPixels.length];
		copy.dispose();
	}

	int[] getArgbPixels()
	{
		return argbPixels;
	}
}
