package unnamed;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

/** Finds resources on the class path, in folders and in archives. */
public class ResourceUtils {
	/** The file's URL, or null. */
	public static URL fileToUrl(File file) {
		try {
			return file.toURI().toURL();
		} catch (MalformedURLException e) {
			return null;
		}
	}

	/** A resource of the class path, else the name as a URL or file. */
	public static URL getResource(String name) {
		URL url = ResourceUtils.class.getClassLoader().getResource(name.startsWith("/") ? name.substring(1) : name);
		return url != null ? url : FileUrlUtils.toUrl(name);
	}

	/** The path of an entry in a folder or, for an archive, a packed path. */
	public static String getPath(String base, String name) {
		if (FileUtil.isArchive(new File(base)))
			return base + FileUtil.PACKED_SEPARATOR + name;
		return new File(base, name).getPath();
	}

	/** The URL of an entry in a folder or in a zip archive. */
	public static URL getResourceIn(File container, String name) throws MalformedURLException {
		if (FileUtil.isArchive(container))
			return new URL("jar:" + container.toURI() + "!/" + name);
		return new File(container, name).toURI().toURL();
	}
}
