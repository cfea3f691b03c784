package unnamed;

import java.awt.Color;
import java.io.IOException;
import java.io.OutputStream;

public class PaletteBuilder
{
	PaletteBuilder()
	{
		palette = new int[256];
		transparentIndex = -1;
		colorCount = 0;
		colorMap = new IntHashMap();
	}

	int getDepth()
	{
		return depth;
	}

	int getTransparentIndex()
	{
		return transparentIndex;
	}

	void addFrame(GifFrame frame)
	    throws IOException
	{
		if(frame instanceof PixelImage)
			encodeFrame((PixelImage)frame);
		else
			throw new ClassCastException(Strings.decode("") + frame);
	}

	void updateDepth()
	{
		depth = bitsFor(colorCount);
	}

	void encode(OutputStream outputstream)
	    throws IOException
	{
		int i = 1 << depth;
		for(int j = 0; j < i; j++)
		{
			outputstream.write(palette[j] >> 16 & 0xff);
			outputstream.write(palette[j] >> 8 & 0xff);
			outputstream.write(palette[j] & 0xff);
		}
	}

	public void setTransparentColor(Color color)
	{
		for(int i = 0; i < palette.length; i++)
		{
			if(color.getRGB() != palette[i])
				continue;
			transparentIndex = i;
			break;
		}
	}

	private void encodeFrame(PixelImage pixelimage)
	    throws IOException
	{
		if(colorMap == null)
			throw new IOException(Strings.decode(""));
		int ai[] = (int[])(int[])pixelimage.getArgbPixels();
		byte abyte0[] = pixelimage.getPixels();
		int i = ai.length;
		for(int j = 0; j < i; j++)
		{
			int k = ai[j];
			if(k >>> 24 < 128)
			{
				if(transparentIndex == -1)
					transparentIndex = colorCount++;
				abyte0[j] = (byte)transparentIndex;
				continue;
			}
			int l = colorMap.get(k & 0xffffff);
			if(l == -1)
			{
				if(colorCount > 256)
					throw new IOException(Strings.decode(""));
				if(colorCount == 256)
				{
					colorCount = 255;
					throw new IOException(Strings.decode(""));
				}
				palette[colorCount] = k;
				colorMap.put(k & 0xffffff, colorCount);
				abyte0[j] = (byte)colorCount;
				colorCount++;
			} else
			{
				abyte0[j] = (byte)l;
			}
		}

	}

	private int bitsFor(int i)
	{
		if(i <= 2)
			return 1;
		if(i <= 4)
			return 2;
		return i > 16 ? 8 : 4;
	}

	private int palette[];
	private int depth;
	private int transparentIndex;
	private int colorCount;
	private IntHashMap colorMap;
}
