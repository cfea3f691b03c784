/*
 * load picks a path by format: MJPEG is decoded by ImageIO and drawn scaled, YUV420P goes through
 * YuvConverter2, and other formats are packed pixel by pixel into 0xRRGGBB ints, then written with
 * one setRGB.
 */
package unnamed;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/** Turns a raw webcam frame of one pixel format into the RGB pixels of an image. */
public class PixelConverter implements TileSource
{
	private final PixelFormat format;

	public PixelConverter(PixelFormat format)
	{
		this.format = format;
	}

	public TrackedImage getTile(int width, int height)
	{
		return new TrackedImage(width, height, BufferedImage.TYPE_INT_RGB);
	}

	public void load(byte[] data, TrackedImage frame)
	{
		int w = frame.getWidth();
		int h = frame.getHeight();
		if (format == PixelFormat.MJPEG)
		{
			drawJpeg(data, frame);
			return;
		}
		int[] rgb = new int[w * h];
		if (format == PixelFormat.YUV420P)
			YuvConverter2.yuvToRgb(data, w, h, rgb);
		// The condition skips this loop when YuvConverter2 already filled rgb.
		for (int i = 0; i < rgb.length && format != PixelFormat.YUV420P; i++)
			rgb[i] = pixel(data, i, w, h);
		frame.setRGB(0, 0, w, h, rgb, 0, w);
	}

	private int pixel(byte[] d, int i, int w, int h)
	{
		int n = w * h;
		switch (format)
		{
		case GREY:
			return rgb(d[i], d[i], d[i]);
		case RGB565:
			int v = (d[2 * i] & 0xff) | (d[2 * i + 1] & 0xff) << 8;
			// Little-endian 565: v=0xF800 gives red 0xF8, green 0, blue 0.
			return rgb((v >> 8) & 0xf8, (v >> 3) & 0xfc, (v << 3) & 0xf8);
		case RGB555:
			v = (d[2 * i] & 0xff) | (d[2 * i + 1] & 0xff) << 8;
			return rgb((v >> 7) & 0xf8, (v >> 2) & 0xf8, (v << 3) & 0xf8);
		case RGB24:
			return rgb(d[3 * i], d[3 * i + 1], d[3 * i + 2]);
		case BGR24:
			return rgb(d[3 * i + 2], d[3 * i + 1], d[3 * i]);
		case RGB32:
			return rgb(d[4 * i], d[4 * i + 1], d[4 * i + 2]);
		case BGR32:
			return rgb(d[4 * i + 2], d[4 * i + 1], d[4 * i]);
		case YUYV:
			// Four bytes Y0 U Y1 V hold two pixels that share U and V.
			return yuv(d[2 * i], d[4 * (i / 2) + 1], d[4 * (i / 2) + 3]);
		case UYVY:
			return yuv(d[2 * i + 1], d[4 * (i / 2)], d[4 * (i / 2) + 2]);
		case YUV422P:
			return planar(d, i, w, n, 2);
		case YUV411P:
			return planar(d, i, w, n, 4);
		default:
			return 0;
		}
	}

	/** A Y plane, then U and V planes that hold one sample for every `step` pixels of a row. */
	private static int planar(byte[] d, int i, int w, int n, int step)
	{
		// Row times samples per row, plus column over step: w=8, step=2, i=11 gives 1*4+1=5.
		int c = i / w * (w / step) + i % w / step;
		// U follows the n luma bytes; V follows n/step more.
		return yuv(d[i], d[n + c], d[n + n / step + c]);
	}

	private static int yuv(int y, int u, int v)
	{
		y = y & 0xff;
		u = (u & 0xff) - 128;
		v = (v & 0xff) - 128;
		// Coefficients are scaled by 256, e.g. 359/256 ≈ 1.40, then each result is clamped to
		// 0..255.
		return rgb(clamp(y + (359 * v >> 8)), clamp(y - (88 * u + 183 * v >> 8)), clamp(y + (454 * u >> 8)));
	}

	private static int clamp(int c)
	{
		return c < 0 ? 0 : c > 255 ? 255 : c;
	}

	private static int rgb(int r, int g, int b)
	{
		// Masking keeps signed bytes in 0..255: byte -1 becomes 0xFF.
		return (r & 0xff) << 16 | (g & 0xff) << 8 | (b & 0xff);
	}

	private static void drawJpeg(byte[] data, TrackedImage frame)
	{
		try
		{
			BufferedImage image = ImageIO.read(new ByteArrayInputStream(data));
			// Null means no reader took the data; the frame keeps its old pixels, as it also does
			// when reading fails.
			if (image != null)
			{
				Graphics2D g = frame.createGraphics();
				g.drawImage(image, 0, 0, frame.getWidth(), frame.getHeight(), null);
				g.dispose();
			}
		}
		catch (IOException e)
		{
			AppLog.DEFAULT.log(String.valueOf(e));
		}
	}
}
