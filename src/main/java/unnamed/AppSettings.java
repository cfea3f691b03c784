package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The layout of the program's files: each key names a path, which may use ${key} of another
 * entry (or of a system property). A key without an entry is its own path. A path ending with '/' names a directory.
 * Relative paths lie in the program's data folder, .jalroLin in the user's home directory.
 */
public class AppSettings {
	private static final Properties layout = new Properties();
	private static final File ROOT = new File(System.getProperty("user.home"), ".jalroLin");

	public static void setProperty(String key, String value) {
		if (key != null && value != null)
			layout.setProperty(key, value);
	}

	/** Adds the entries of a properties file, if it exists. */
	public static void load(File file) {
		if (!file.isFile())
			return;
		try {
			InputStream in = new FileInputStream(file);
			try {
				layout.load(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			ErrorReporter2.report(file.toString(), e);
		}
	}

	public static String getCurrentDirectory() {
		return new File("").getAbsolutePath();
	}

	public static File getFile(String key, boolean ensureDir) {
		String path = expand(layout.getProperty(key, key), 0);
		File file = new File(path);
		if (!file.isAbsolute())
			file = new File(ROOT, path);
		if (ensureDir) {
			File dir = path.endsWith("/") || path.length() == 0 ? file : file.getParentFile();
			if (dir != null && !dir.isDirectory())
				dir.mkdirs();
		}
		return file;
	}

	/** The file of the key; its directory (itself, for a directory key) is created. */
	public static File getFileEnsuringDir(String key) {
		return getFile(key, true);
	}

	/** The directory named value inside the key's directory (without a value, that directory), created. */
	public static File getFileWithValue(String key, String value) {
		File dir = value == null ? getFile(key, true) : new File(getFile(key, true), value);
		dir.mkdirs();
		return dir;
	}

	/** The folder of one saved entry. */
	public static File getFileForValue(String value) {
		return new File(getFileEnsuringDir(Strings.get("")), value);
	}

	/** Whether a name can stand for a saved entry's folder. */
	public static boolean isExportableName(String name) {
		return name.length() != 0 && !name.startsWith(".") && name.indexOf('/') == -1
				&& name.indexOf(File.separatorChar) == -1;
	}

	private static String expand(String path, int depth) {
		int start = path.indexOf("${");
		int end = path.indexOf('}', start + 2);
		if (start == -1 || end == -1 || depth > 20)
			return path;
		String name = path.substring(start + 2, end);
		String value = layout.getProperty(name, System.getProperty(name, ""));
		return expand(path.substring(0, start) + value + path.substring(end + 1), depth + 1);
	}
}
