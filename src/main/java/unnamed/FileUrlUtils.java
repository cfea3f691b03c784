package unnamed;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

/** Turns paths into URLs. */
public class FileUrlUtils {
	/** The text as a URL; a text that is no URL is taken as a file path. */
	public static URL toUrl(String text) {
		try {
			return new URL(text);
		} catch (MalformedURLException e) {
			try {
				return new File(text).toURI().toURL();
			} catch (MalformedURLException e2) {
				throw new IllegalArgumentException(text, e2);
			}
		}
	}

	/** The path as a URL text, for links and images in HTML; a URL stays as it is. */
	public static String normalizePath(String path) {
		if (path.indexOf(':') > 1 && path.indexOf(":/") == path.indexOf(':'))
			return path.replace('\\', '/');
		return new File(path).toURI().toString();
	}
}
