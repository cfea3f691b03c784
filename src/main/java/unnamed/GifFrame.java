package unnamed;

import java.awt.Point;
import java.io.IOException;
import java.io.OutputStream;

/**
 * An individual frame of an animated gif image.
 * @see GifEncoder
 */
public abstract class GifFrame
{
	/** Frame's height and width */
	int width = -1, height = -1;

	/** Frame's pixels */
	byte[] pixels;

	/** Frame's interlace */
	private boolean interlace;

	/** delay in 10 ms */
	private int delay;

	/** disposal */
	private int disposal = 0x01;

	/** offset of the frame */
	private Point offset = new Point(0, 0);


	/**
	 * Set frame's delay
	 * @param millis milli seconds
	 */
	public void setDelay(int millis)
	{
		// convert to hundredths of a second
		delay = millis / 10;
	}


	/**
	 * Get frame's delay
	 * @return frame's delay in millis
	 */
	public int getDelay()
	{
		// convert hundredths of a second to millis
		return delay * 10;
	}


	/**
	 * Set frame's disposal
	 * @param disposal frame's disposal
	 */
	public void setDisposal(int disposal)
	{
		this.disposal = disposal;
	}


	/**
	 * Don't allow instantiation outside this package
	 */
	GifFrame()
	{
	}


	/**
	 * Get the width of the GIF frame.
	 * @return the width of the GIF frame
	 */
	int getWidth()
	{
		return width;
	}


	/**
	 * Get the height of the GIF frame.
	 * @return the height of the GIF frame
	 */
	int getHeight()
	{
		return height;
	}


	/**
	 * Get the pixels of the GIF frame.
	 * @return the pixels of the GIF frame
	 */
	byte[] getPixels()
	{
		return pixels;
	}


	/**
	 * Writes frame data to the output stream.
	 * @param output output stream
	 * @param forceGraphicsCont forces writing the graphic control extension
	 * even when there is no transparent color
	 * @param paletteSize palette size
	 * @param transparentIndex transparent color index, or -1 for none
	 * @throws IOException if an I/O error occurs
	 */
	void writeFrame(OutputStream output, boolean forceGraphicsCont, int paletteSize, int transparentIndex) throws IOException
	{
		// write graphic control
		writeGraphicControl(output, forceGraphicsCont, transparentIndex);

		// write image descriptor
		writeImageDescriptor(output);

		GifEncoder encoder = new GifEncoder(width, height, pixels, interlace, paletteSize);
		// encode and write pixels
		encoder.encode(output);
	}


	/**
	 * Writes Graphics Control Extension to output.
	 */
	private void writeGraphicControl(OutputStream output, boolean writeGCE, int transparentIndex) throws IOException
	{
		boolean transparency = transparentIndex != -1;
		if (!transparency && !writeGCE)
			return;
		
		output.write(0x21);   // extension introducer
		output.write(0xf9);   // graphic control label
		output.write(4);      // block size
		
		// packed field
		// 7-5 : reserved
		// 4-2 : disposal method
		// 1   : user input
		// 0   : transparency flag
		int disposal = (transparency ? 1 : 0) | (this.disposal << 2);
		output.write(disposal);
		
		// delay x 1/100th of second
		GifWriter.writeShort(delay, output);

		// transparent color index
		output.write(transparentIndex);
		output.write(0);      // block terminator
	}


	/**
	 * Writes Image Descriptor to output.
	 */
	private void writeImageDescriptor(OutputStream output) throws IOException
	{
		output.write(0x2c); // image separator
		GifWriter.writeShort(offset.x, output); // image left position
		GifWriter.writeShort(offset.y, output); // image top position
		GifWriter.writeShort(width, output); // image width
		GifWriter.writeShort(height, output); // image height
		
		// packed fields: interlace flag, no local color table
		output.write(interlace ? 0x40 : 0x00);
	}
}
