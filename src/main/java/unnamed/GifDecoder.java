/*
 * Decodes a GIF byte stream into full-canvas TrackedImage frames, each with a delay in
 * milliseconds, plus a loop count. readStream, readFile and readBytes all lead into decodeStream.
 * decodeStream resets state with init, parses the header and global color table, then walks the
 * blocks in readContents. Each valid image descriptor is LZW-decoded into indexPixels.
 * fillFramePixels then draws it over a base chosen by the last disposal method, and
 * prepareNextFrame records that frame's state for the next one. Status 0 means success, 1 a format
 * or read error, and 2 a missing or unopenable source.
 */
package unnamed;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.DataBufferInt;
import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GifDecoder
{
	private BufferedInputStream input;
	private int status;
	private int width;
	private int height;
	private boolean hasGlobalTable;
	private int globalTableSize;
	/**
	 * Stays 1 unless a loop extension sets it, and 0 from that extension is kept as is.
	 */
	private int loopCount = 1;
	private int[] globalColors;
	private int[] localColors;
	private int[] activeColors;
	private int backgroundIndex;
	private int backgroundColor;
	private int previousBackground;
	private boolean hasLocalTable;
	private boolean interlaced;
	private int localTableSize;
	private int frameX;
	private int frameY;
	/**
	 * As fillFramePixels uses them, frameHeight holds the pixel count of one row and
	 * frameWidthCount the number of rows.
	 */
	private int frameHeight;
	private int frameWidthCount;
	private Rectangle frameRect;
	private TrackedImage currentFrame;
	private TrackedImage previousFrame;
	/**
	 * A sub-block length byte is at most 255, so 256 bytes always hold one sub-block.
	 */
	private byte[] block = new byte[256];
	private int blockSize = 0;
	private int dispose = 0;
	private int lastDispose = 0;
	private boolean hasTransparency = false;
	private int delay = 0;
	private int transparentIndex;
	private short[] prefix;
	private byte[] suffix;
	private byte[] pixelStack;
	private byte[] indexPixels;
	private List frames;
	private int frameCount;
	/**
	 * When set, readContents returns right after the first image.
	 */
	private boolean singleFrame = false;

	/**
	 * True only for animations whose average delay is between 0 and 50 ms inclusive; for example,
	 * delays of 40 and 60 ms average to 50 and count as short.
	 */
	public boolean hasShortDelays()
	{
		if(isAnimated())
		{
			int average = averageDelay();

			if(average >= 0)
			{
				if(average <= 50)
					return true;
			}
		}

		return false;
	}

	public boolean isAnimated()
	{
		return getFrameCount() > 1;
	}

	/**
	 * Integer mean of the stored delays in milliseconds, or -1 before any frame exists; delays of
	 * 30, 30 and 31 give 91 / 3 = 30.
	 */
	public int averageDelay()
	{
		int average = 0;

		if(frameCount == 0)
			return -1;

		for(int i = 0;i < frameCount;i++)
			average += getDelay(i);

		return average / frameCount;
	}

	public void setSingleFrame(boolean value)
	{
		singleFrame = value;
	}

	/**
	 * Gives the stored delay for the frame, or -1 when the index is out of range.
	 */
	public int getDelay(int frame)
	{
		delay = -1;
		if(frame >= 0 && frame < frameCount)
			delay = ((DelayedResource)frames.get(frame)).delay;
		return delay;
	}

	public int getFrameCount()
	{
		return frameCount;
	}

	public TrackedImage getFirstFrame()
	{
		return getFrame(0);
	}

	public int getLoopCount()
	{
		return loopCount;
	}

	// Draws the decoded frame pixels into the current image
	private void fillFramePixels()
	{
		// Works directly on the int array behind the new frame's raster, so each store below
		// changes the image.
		int[] dest = ((DataBufferInt)currentFrame.getRaster()
			.getDataBuffer()).getData();

		// Disposal 0 leaves the new canvas empty. Otherwise the canvas is seeded from a base
		// image: disposal 3 picks an earlier stored frame as that base, and disposal 2 then clears
		// the previous frame's rectangle.
		if(lastDispose > 0)
		{
			if(lastDispose == 3)
			{
				int n = frameCount - 2;
				if(n > 0)
					previousFrame = getFrame(n - 1);
				else
					previousFrame = null;
			}

			if(previousFrame != null)
			{
				int[] prev = ((DataBufferInt)previousFrame.getRaster()
					.getDataBuffer()).getData();
				// Copies the whole canvas, so areas the new frame does not cover keep the earlier
				// content.
				System.arraycopy(prev, 0, dest, 0, width * height);

				if(lastDispose == 2)
				{
					Graphics2D g = currentFrame.createGraphics();
					Color c;
					// With transparency, the cleared rectangle becomes fully transparent;
					// otherwise it takes the background saved when the previous frame finished.
					if(hasTransparency)
						c = new Color(0,0,0,0);
					else
						c = new Color(previousBackground);
					g.setColor(c);
					// The Src composite replaces pixels instead of blending, which matters for the
					// zero-alpha fill.
					g.setComposite(AlphaComposite.Src);
					g.fill(frameRect);
					g.dispose();
				}
			}
		}

		// Interlaced rows arrive in four passes: every 8th row from 0, every 8th from 4, every 4th
		// from 2, then every 2nd from 1. For 10 rows the order is 0, 8, 4, 2, 6, 1, 3, 5, 7, 9.
		int pass = 1;
		int inc = 8;
		int iline = 0;
		for (int i = 0;i < frameWidthCount; i++)
		{
			int line = i;
			if (interlaced)
			{
				if(iline >= frameWidthCount)
				{
					pass++;
					switch(pass)
					{
						case 2:
							iline = 4;
							break;
						case 3:
							iline = 2;
							inc = 4;
							break;
						case 4:
							iline = 1;
							inc = 2;
							break;
						default:
							break;
					}
				}
				line = iline;
				iline += inc;
			}
			// Rows are shifted by the frame's vertical offset, and rows past the canvas height are
			// dropped.
			line += frameY;
			if(line < height)
			{
				// Each row spans frameHeight pixels starting at frameX, clipped at the canvas's
				// right edge, and i * frameHeight is that row's start in indexPixels.
				int k = line * width;
				int dx = k + frameX;
				int dlim = dx + frameHeight;
				if(k + width < dlim)
					dlim = k + width;

				int sx = i * frameHeight;
				while(dx < dlim)
				{
					int index = (indexPixels[sx++] & 0xFF);
					int c = activeColors[index];
					// Zero palette entries leave the pixel below untouched; the transparent slot
					// and unfilled table slots are zero, while real colors carry alpha 0xFF and
					// are never zero.
					if (c != 0)
						dest[dx] = c;
					dx++;
				}
			}
		}
	}

	/**
	 * Returns null for an out-of-range index.
	 */
	public TrackedImage getFrame(int n)
	{
		TrackedImage im = null;
		if(n >= 0 && n < frameCount)
			im = ((DelayedResource)frames.get(n)).resource;
		return im;
	}

	public boolean readBytes(byte[] b)
	{
		return readStream(new ByteArrayInputStream(b));
	}

	/**
	 * Returns true only when status stays 0. The stream is closed in every case and close errors
	 * are ignored; a null stream sets status 2.
	 */
	public boolean decodeStream(BufferedInputStream is)
	{
		try
		{
			init();
			if(is != null)
			{
				input = is;
				readHeader();
				if(!hasError())
				{
					readContents();
					if(frameCount < 0)
						status = 1;
				}
			}
			else
				status = 2;

			return status == 0;
		}
		finally
		{
			try
			{
				if(is != null)
					is.close();
			}
			catch(IOException e)
			{
			}
		}
	}

	// Methods which read a GIF source
	public boolean readStream(InputStream is)
	{
		if(is != null)
		{
			// Non-buffered streams are wrapped so the many single-byte reads go through a buffer.
			if(!(is instanceof BufferedInputStream))
				is = new BufferedInputStream(is);
			return decodeStream((BufferedInputStream)is);
		}
		else
		{
			status = 2;
			return false;
		}
	}

	public boolean readFile(File file)
	{
		try
		{
			return readStream(new FileInputStream(file));
		}
		catch(IOException e)
		{
			// Failing to open the file, for example when it is missing, sets status 2 instead of
			// throwing.
			status = 2;
			return false;
		}
	}

	// Methods used for LZW decompression
	private void decodeLzw()
	{
		// 4096 is the LZW table limit, since codes are at most 12 bits wide.
		final int maxStackSize = 4096;

		int nullCode = -1;
		// The pixel count is computed in long arithmetic, so a product beyond int range flags a
		// format error instead of overflowing the allocation size.
		long pixelCount = (long)frameHeight * frameWidthCount;
		if (pixelCount < 0 || pixelCount > Integer.MAX_VALUE)
		{
			status = 1;
			return;
		}
		int npix = (int)pixelCount;

		// Buffers are kept across frames and only grown, so a smaller later frame reuses the
		// larger array.
		if (indexPixels == null || indexPixels.length < npix)
			indexPixels = new byte[npix]; // allocate new pixel array

		if (prefix == null)
		{
			prefix = new short[maxStackSize];
		}

		if (suffix == null)
			suffix = new byte[maxStackSize];

		if (pixelStack == null)
			pixelStack	= new byte[maxStackSize + 1];

			int data_size;
			int clear;
			int code_mask;
			int available;
			int old_code;
			int code;
			int count;
			int i;
			int datum;
			int bits;
			int pi;
			int bi;
			int top;

			// Initialize GIF data stream decoder.
			data_size = read();
			// The minimum code size must be 0 to 11 so the first code width stays within 12 bits;
			// a -1 at end of stream also fails here.
			if (data_size < 0 || data_size > 11)
			{
				status = 1;
				return;
			}
			// For data_size 8, clear is 256, end-of-information is 257, the first free code is
			// 258, and codes start 9 bits wide with mask 511.
			clear = 1 << data_size;
			available = clear + 2;
			old_code = nullCode;
			code_mask = (1 << (data_size + 1)) - 1;
			// The table roots map each code below clear to itself.
			for (int codeInt = 0;codeInt < clear;codeInt++)
			{
				prefix[codeInt] = 0;
				suffix[codeInt] = (byte)codeInt;
			}
			datum = bits = count = 0;
			pi = bi = top = 0;

			int codeSize = data_size + 1;
			int firstCode = 0;

			// Decode GIF pixel stream.
			for (i = 0; i < npix;)
			{
				// New codes are read only when the pixel stack is empty; otherwise an iteration
				// just pops one pixel.
				if (top == 0)
				{
					if (bits < codeSize)
					{
						// Load bytes until there are enough bits for a code.
						if (count == 0)
						{
							// Read a new data block.
							count = readBlock();
							// An empty or missing sub-block ends decoding, and the unfilled pixels
							// are zeroed after the loop.
							if (count <= 0)
								break;
							bi = 0;
						}
						// Each byte is placed above the bits already held, least significant
						// first, matching how GIF packs codes.
						datum += (block[bi] & 0xff) << bits;
						bits += 8;
						bi++;
						count--;
						continue;
					}
					else
					{
						// Get the next code.
						code = datum & code_mask;
						datum >>= codeSize;
						bits -= codeSize;
						// A code beyond the next free slot, or the end-of-information code, stops
						// decoding.
						if(code > available || code == clear + 1)
							break;

						// Interpret the code
						if(code == clear)
						{
							// A clear code resets the code width and table size, and the next code
							// is then emitted directly as a root.
							codeSize = data_size + 1;
							code_mask = (1 << codeSize) - 1;
							available = clear + 2;
							old_code = nullCode;
							continue;
						}
						// The first code after a reset has no predecessor, so it is output as is
						// and becomes the string to extend.
						if (old_code == nullCode)
						{
							pixelStack[top++] = suffix[code];
							old_code = code;
							firstCode = code;
							continue;
						}
						int in_code = code;
						// A code equal to the next free slot is not in the table yet; its string
						// is the previous string plus that string's own first pixel.
						if (code == available)
						{
							pixelStack[top++] = (byte)firstCode;
							code = old_code;
						}
						// Walks the prefix chain pushing suffixes, so pixels sit reversed on the
						// stack and pop out in order.
						while(code > clear)
						{
							pixelStack[top++] = suffix[code];
							code = prefix[code];
						}
						firstCode = suffix[code] & 0xFF;

						// Add a new string to the string table,
						if(available >= maxStackSize)
							break;
						// The new entry is the previous string extended by the first pixel of the
						// current string.
						pixelStack[top++] = (byte)firstCode;
						prefix[available] = (short)old_code;
						suffix[available] = (byte)firstCode;
						available++;
						// The width grows when the next free code reaches a power of two. With
						// mask 511, available 512 gives 512 & 511 == 0, so codes become 10 bits
						// with mask 1023. Growth stops at 4096.
						if ((available & code_mask) == 0 && available < maxStackSize)
						{
							codeSize++;
							code_mask += available;
						}
						old_code = in_code;
					}
				}
				// Pop a pixel off the pixel stack.
				top--;
				indexPixels[pi++] = pixelStack[top];
				i++;
			}

			// Pixels the stream did not supply get index 0.
			for (i = pi; i < npix; i++)
				indexPixels[i] = 0; // clear missing pixels
	}

	private boolean hasError()
	{
		return status != 0;
	}

	private void init()
	{
		status = 0;
		frameCount = 0;

		frames = new ArrayList();
		globalColors = null;
		localColors = null;
	}

	// Read and return a single byte from the Stream
	private int read()
	{
		// Returns -1 at end of stream, as InputStream does; an IOException sets status 1 and
		// yields 0.
		int c = 0;
		try
		{
			c = input.read();
		}
		catch (IOException e)
		{
			status = 1;
		}
		return c;
	}

	// Reads next variable length block
	private int readBlock()
	{
		// The first byte is the sub-block length, 0 to 255, and reading continues until that many
		// bytes arrive; a short block sets status 1. blockSize keeps the declared length so
		// callers can detect the zero-length terminator.
		blockSize = read();
		int n = 0;
		if (blockSize > 0)
		{
			try
			{
				int count = 0;
				while(n < blockSize)
				{
					count = input.read(block,n,blockSize - n);
					if(count == -1)
						break;
					n += count;
				}
			}
			catch(IOException e)
			{
			}

			if(n < blockSize)
				status = 1;
		}
		return n;
	}

	// Reads a color table
	private int[] readColorTable(int colors)
	{
		// Each entry takes three bytes: red, green, blue.
		int nbytes = 3 * colors;
		int[] table = null;
		byte[] c = new byte[nbytes];
		int n = 0;

		try
		{
			// A single read call must return all the bytes; fewer marks a format error and the
			// method returns null.
			n = input.read(c);
		}
		catch(IOException e)
		{
		}

		if(n < nbytes)
			status = 1;
		else
		{
			// The table always has 256 entries, so any 8-bit index is in range; slots past colors
			// stay 0 and are skipped when drawing.
			table = new int[256];
			int i = 0;
			int j = 0;
			while(i < colors)
			{
				int r = (c[j++]) & 0xFF;
				int g = (c[j++]) & 0xFF;
				int b = (c[j++]) & 0xFF;
				// Colors are stored as opaque ARGB, so a real color is never 0.
				table[i++] = (0xFF << 24) | (r << 16) | (g << 8) | b;
			}
		}
		return table;
	}

	// Main file parser
	private void readContents()
	{
		boolean done = false;
		while (!done && !hasError())
		{
			// Dispatches on the block introducer: 0x2C image, 0x21 extension, 0x3B trailer, 0x00
			// padding; anything else is a format error.
			int code = read();
			switch(code)
			{
			case 0x2C:
				readImageDescriptor();
				// In single-frame mode, parsing stops after the first image.
				if(singleFrame)
					return;
				break;
			case 0x21:
				code = read();
				switch(code)
				{
				case 0xf9:
					readGraphicControl();
					break;
				case 0xff:
					readBlock();
					// Builds the 11-byte application identifier. A match reads the loop count, and
					// anything else is skipped as sub-blocks.
					String app = "";
					for(int i = 0;i < 11;i++)
						app += (char)block[i];
					if(app.equals(Strings.decode("")))
						readLoopExtension();
					else
						skipBlocks();
					break;
				default:
					skipBlocks();
				}
				break;
			case 0x3b:
				done = true;
				break;
			case 0x00:
				break;
			default:
				status = 1;
			}
		}
	}

	// Handles the GraphicControlExtension
	private void readGraphicControl()
	{
		// Skips the block size byte.
		read();
		int packed = read();
		// Disposal sits in bits 2 to 4, and 0 is treated as 1; a packed byte of 0x09 gives
		// disposal 2 with transparency.
		dispose = (packed & 0x1C) >> 2;
		if(dispose == 0)
			dispose = 1;
		hasTransparency = (packed & 1) != 0;
		// The delay is stored in hundredths of a second, so 5 becomes 50 ms.
		delay = readShort() * 10;
		transparentIndex = read();
		// Consumes the block terminator.
		read();
	}

	// Reads the Header
	private void readHeader()
	{
		String id = "";
		// Reads the six signature bytes; a mismatch with the expected prefix is a format error.
		for(int i = 0;i < 6;i++)
			id += (char)read();
		if(!id.startsWith(Strings.decode("")))
		{
			status = 1;
			return;
		}
		readLogicalScreen();
		if(hasGlobalTable && !hasError())
		{
			globalColors = readColorTable(globalTableSize);
			// The background color is looked up only when its index falls inside the table.
			if(globalColors != null && backgroundIndex >= 0
				&& backgroundIndex < globalColors.length)
				backgroundColor = globalColors[backgroundIndex];
		}
	}

	// Reads the Image Descriptor
	private void readImageDescriptor()
	{
		// Fields are little-endian: x, then y, then the per-row pixel count into frameHeight and
		// the row count into frameWidthCount.
		frameX = readShort();
		frameY = readShort();
		frameHeight = readShort();
		frameWidthCount = readShort();

		int packed = read();
		hasLocalTable = (packed & 0x80) != 0;
		interlaced = (packed & 0x40) != 0;
		// The table size is 2 shifted by the low three bits: 7 gives 256 and 0 gives 2.
		localTableSize = 2 << (packed & 7);
		if(hasLocalTable)
		{
			localColors = readColorTable(localTableSize);
			activeColors = localColors;
		}
		else
		{
			activeColors = globalColors;
			// Without a local table, a background index equal to the transparent index makes the
			// background transparent.
			if(backgroundIndex == transparentIndex)
				backgroundColor = 0;
		}

		if(activeColors == null || frameHeight < 0 || frameWidthCount < 0)
			status = 1;
		else if(hasTransparency && (transparentIndex < 0
			|| transparentIndex >= activeColors.length))
			status = 1;

		if(hasError())
			return;

		int save = 0;
		// The transparent slot is zeroed for drawing so fillFramePixels skips it, and the saved
		// color is put back after the frame is stored, because the table can serve later frames.
		if(hasTransparency)
		{
			save = activeColors[transparentIndex];
			activeColors[transparentIndex] = 0;
		}

		decodeLzw();
		// Consumes whatever sub-blocks remain after decoding, up to the image data terminator.
		skipBlocks();

		if(hasError())
			return;

		frameCount++;
		// Every frame is a full canvas-size image, not just the frame rectangle.
		currentFrame = new TrackedImage(width,height,3);

		fillFramePixels();

		frames.add(new DelayedResource(currentFrame,delay));
		if(hasTransparency)
			activeColors[transparentIndex] = save;
		prepareNextFrame();
	}

	/**
	 * Releases the working images and every stored frame. frames is null afterwards until init
	 * recreates it in the next decodeStream.
	 */
	public void dispose()
	{
		if(currentFrame != null)
		{
			currentFrame.dispose();
			currentFrame = null;
		}

		if(previousFrame != null)
		{
			previousFrame.dispose();
			previousFrame = null;
		}

		for(Iterator iter = frames.iterator(); iter.hasNext(); )
			((DelayedResource)iter.next()).dispose();
		frames.clear();

		frames = null;
	}

	// Handles the LogicalScreenDescriptor
	private void readLogicalScreen()
	{
		width = readShort();
		height = readShort();
		int packed = read();
		hasGlobalTable  = (packed & 0x80) != 0;
		// Same size rule as local tables: 2 shifted by the low three bits.
		globalTableSize = 2 << (packed & 7);
		backgroundIndex = read();
		// Skips the pixel aspect ratio byte.
		read();
	}

	// Reads the loop extension blocks to get number of iterations
	private void readLoopExtension()
	{
		do
		{
			readBlock();
			// Sub-block id 1 carries a little-endian repeat count. 0 stays 0; otherwise one is
			// added for the first play, so 2 becomes 3.
			if(block[0] == 1)
			{
				int b1 = block[1] & 0xFF;
				int b2 = block[2] & 0xFF;
				loopCount = (b2 << 8) | b1;
				if(loopCount > 0)
					loopCount++; // repeats after the first play
			}
		}
		while((blockSize > 0) && !hasError());
	}

	/**
	 * The bytes 0x10 then 0x01 give 272.
	 */
	private int readShort()
	{
		// Read 16-bit value, lsb first
		return read() | (read() << 8);
	}

	private void prepareNextFrame()
	{
		// Saves this frame's disposal, rectangle, image and background for compositing the next
		// frame. It then resets the graphic-control values, so a frame without its own extension
		// gets no transparency and zero delay.
		lastDispose = dispose;
		frameRect = new Rectangle(frameX,frameY,
			frameHeight,frameWidthCount);
		previousFrame = currentFrame;
		previousBackground = backgroundColor;
		dispose  = 0;
		hasTransparency = false;
		delay = 0;
		localColors = null;
	}

	// Skips variable length blocks up to and including
	// next zero length block.
	private void skipBlocks()
	{
		do
			readBlock();
 		while((blockSize > 0) && !hasError());
	}
}
