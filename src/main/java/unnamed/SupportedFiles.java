package unnamed;

import java.io.File;

import javax.imageio.ImageIO;

/** The files the program can show: images of a format Java reads. */
public class SupportedFiles {
	public static boolean isSupported(File file) {
		return file.isFile() && ImageIO.getImageReadersBySuffix(FileUtil.getExtension(file)).hasNext();
	}
}
