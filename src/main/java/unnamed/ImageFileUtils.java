/*
 * Finds GIFs whose frames have short delays and re-encodes them, for files or byte arrays, with
 * delays raised to a configured minimum. checkAnimated gives a cached answer from the extension
 * and the decoder's animation flag, and isAnimatedChecked adds a full decode for the short-delay
 * test. Both optimize methods go through writeFrames and dispose their decoder in finally.
 */
package unnamed;

import java.awt.Image;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public class ImageFileUtils
{
	/**
	 * Maps path strings to Boolean results; entries are never removed, so a file changed after its
	 * first check keeps its old answer.
	 */
	private static Map animatedCache = new HashMap();

	public static boolean isAnimated(File imgFile)
	{
		return isAnimatedChecked(imgFile, true);
	}

	public static boolean isAnimatedChecked(File imgFile, boolean extCheck)
	{
		// With extCheck false the extension and cache test is skipped and the file is always
		// decoded.
		if (!extCheck || checkAnimated(imgFile))
		{
			boolean result;
			GifDecoder d = new GifDecoder();
			result = d.readFile(imgFile) && d.hasShortDelays();
			d.dispose();
			return result;
		}
		return false;
	}

	public static boolean optimizeFile(File imgFile)
	{
		GifDecoder gifReader = new GifDecoder();
		try
		{
			if (gifReader.readFile(imgFile) && gifReader.hasShortDelays())
			{
				// Encoding into memory first means the file is opened, and so truncated, only
				// after encoding has succeeded.
				ByteArrayOutputStream bout = new ByteArrayOutputStream();
				writeFrames(gifReader, bout);
				FileOutputStream fout = new FileOutputStream(imgFile);
				fout.write(bout.toByteArray());
				fout.close();
			}
			// True covers both a rewritten file and one that needed no change; only an IOException
			// gives false.
			return true;
		}
		catch (IOException e)
		{
			e.printStackTrace();
			return false;
		}
		finally
		{
			gifReader.dispose();
		}
	}

	public static byte[] optimizeBytes(byte[] on)
	{
		GifDecoder gifReader = new GifDecoder();
		try
		{
			if (gifReader.readBytes(on) && gifReader.hasShortDelays())
			{
				ByteArrayOutputStream bout = new ByteArrayOutputStream();
				writeFrames(gifReader, bout);
				return bout.toByteArray();
			}
			// Input that fails to decode or has no short delays comes back as the same array.
			return on;
		}
		catch (IOException e)
		{
			e.printStackTrace();
			return null;
		}
		finally
		{
			gifReader.dispose();
		}
	}

	public static void writeFrames(GifDecoder gifReader, OutputStream os) throws IOException
	{
		// The configured minimum is floored at 20: a setting of 10 gives 20, and a frame delay of
		// 5 then becomes 20 while 50 stays 50, so delays are only ever raised.
		int minDelay = Math.max(ConfigStore.getInt(Strings.decode(""), 100), 20);
		AnimatedGifEncoder ge = AnimatedGifEncoder.fromAnimation(gifReader);
		for (int i = 0; i < ge.getFrameCount(); i++)
		{
			ge.setFrameDelay(i, Math.max(minDelay, ge.getFrameDelay(i)));
		}
		ge.encode(os);
	}

	public static byte[] encodeImage(Image image) throws IOException
	{
		return AnimatedGifEncoder.encodeImage(image);
	}

	public static boolean isAnimatedPath(String imgPath)
	{
		// Packed paths cannot be opened as files, so only their extension is tested.
		if (FileUtil.isPackedPath(imgPath))
		{
			return FileUtil.hasExtension(imgPath, Strings.decode(""));
		}
		return checkAnimated(new File(imgPath));
	}

	public static boolean checkAnimated(File imgFile)
	{
		boolean result = false;
		if (imgFile.isFile() && FileUtil.hasExtension(imgFile, Strings.decode("")))
		{
			String path = imgFile.toString();
			// Each branch stores a non-null Boolean, so this loop body runs at most once per path.
			while (animatedCache.get(path) == null)
			{
				GifDecoder gifReader = new GifDecoder();
				if (gifReader.readFile(imgFile))
				{
					animatedCache.put(path, gifReader.isAnimated());
				}
				else
				{
					animatedCache.put(path, false);
				}
				gifReader.dispose();
			}
			result = ((Boolean) animatedCache.get(path)).booleanValue();
		}
		return result;
	}
}
