package unnamed;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Pattern;

/** File name rules and small file operations. */
public class FileUtil {
	/** Stands between an archive's path and the name of an entry in it. */
	static final String PACKED_SEPARATOR = "!/";

	private static final Random random = new Random();

	/** The text after the name's last dot, without the dot; "" when there is none. */
	public static String getExtension(String name) {
		int dot = name.lastIndexOf('.');
		int slash = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
		return dot > slash + 1 ? name.substring(dot + 1) : "";
	}

	public static String getExtension(File file) {
		return getExtension(file.getName());
	}

	/** The extension may be given with or without its dot; case is ignored. */
	public static boolean hasExtension(String name, String extension) {
		if (extension.startsWith("."))
			extension = extension.substring(1);
		return getExtension(name).equalsIgnoreCase(extension);
	}

	public static boolean hasExtension(File file, String extension) {
		return hasExtension(file.getName(), extension);
	}

	public static String stripExtension(String name) {
		String extension = getExtension(name);
		return extension.length() == 0 ? name : name.substring(0, name.length() - extension.length() - 1);
	}

	public static String getBaseName(File file) {
		return stripExtension(file.getName());
	}

	public static String getDisplayName(File file) {
		return file.isDirectory() ? file.getName() : getBaseName(file);
	}

	/** Shortens a name to at most max characters, keeping its start and its end. */
	public static String abbreviateName(String name, int max) {
		if (name == null || name.length() <= max || max < 5)
			return name;
		int head = (max - 3) / 2;
		return name.substring(0, head) + "..." + name.substring(name.length() - (max - 3 - head));
	}

	/** Whether the path names an entry inside an archive ("archive!/entry"). */
	public static boolean isPackedPath(String path) {
		return path != null && path.indexOf(PACKED_SEPARATOR) > 0;
	}

	/** Whether the file is a zip archive, by its first bytes. */
	public static boolean isArchive(File file) {
		if (!file.isFile())
			return false;
		byte[] head = new byte[4];
		try {
			InputStream in = new FileInputStream(file);
			try {
				return in.read(head) == 4 && head[0] == 'P' && head[1] == 'K' && head[2] == 3 && head[3] == 4;
			} finally {
				in.close();
			}
		} catch (IOException e) {
			return false;
		}
	}

	public static boolean isBrowsable(File file) {
		return file.isDirectory() || isArchive(file);
	}

	/** Hidden entries (".name"), such as version control folders, are passed over. */
	public static boolean isSkippable(File file) {
		return file.getName().startsWith(".");
	}

	public static boolean isSystemFile(File file) {
		return isSkippable(file) || file.isHidden();
	}

	/** The file itself if it does not exist yet, else "name-N.ext" with the first free N. */
	public static File makeUnique(File file) {
		if (!file.exists())
			return file;
		String name = file.getName();
		String base = stripExtension(name);
		String extension = name.substring(base.length());
		for (int i = 1;; i++) {
			File candidate = new File(file.getParentFile(), base + "-" + i + extension);
			if (!candidate.exists())
				return candidate;
		}
	}

	public static File uniqueFileInHome(String name) {
		return makeUnique(new File(System.getProperty("user.home"), name));
	}

	/** A random entry of the directories, among those the filter accepts (all for null). */
	public static File randomFile(File[] dirs, FileFilter filter) {
		List files = new ArrayList();
		for (File file : listChildren(dirs))
			if (filter == null || filter.accept(file))
				files.add(file);
		return files.isEmpty() ? null : (File) files.get(random.nextInt(files.size()));
	}

	/** The entries of all the directories; a missing directory adds none. */
	public static File[] listChildren(File[] dirs) {
		List files = new ArrayList();
		for (File dir : dirs) {
			File[] children = dir == null ? null : dir.listFiles();
			if (children != null)
				for (File child : children)
					files.add(child);
		}
		return (File[]) files.toArray(new File[0]);
	}

	/** The first file of that name in the directory or below it, or null. */
	public static File findFile(String name, File dir) {
		File[] children = dir.listFiles();
		if (children == null)
			return null;
		for (File child : children)
			if (child.isFile() && child.getName().equals(name))
				return child;
		for (File child : children) {
			File found = child.isDirectory() ? findFile(name, child) : null;
			if (found != null)
				return found;
		}
		return null;
	}

	/** A path or "file:" URL as a file. */
	private static File toFile(String path) {
		try {
			return path.startsWith("file:") ? new File(new URI(path)) : new File(path);
		} catch (URISyntaxException | IllegalArgumentException e) {
			return new File(path);
		}
	}

	/** Whether the path (or "file:" URL) names an existing file. */
	public static boolean isFileAvailable(String path) {
		return toFile(path).isFile();
	}

	/** The length of the file the path (or "file:" URL) names; 0 if there is none. */
	public static long sizeOf(String path) {
		return toFile(path).length();
	}

	/** A writer (UTF-8, flushed on each line) that adds to the file, or replaces it when append is false. */
	public static PrintWriter openAppendWriter(File file, boolean append) throws IOException {
		ensureDirectory(file.getParentFile());
		return new PrintWriter(new OutputStreamWriter(new FileOutputStream(file, append), "UTF-8"), true);
	}

	public static void ensureDirectory(File dir) throws IOException {
		if (dir != null && !dir.isDirectory() && !dir.mkdirs())
			throw new IOException(dir.toString());
	}

	public static void deleteRecursively(File file) throws IOException {
		File[] children = file.listFiles();
		if (children != null)
			for (File child : children)
				deleteRecursively(child);
		if (file.exists() && !file.delete())
			throw new IOException(file.toString());
	}

	public static byte[] readBytes(File file) throws IOException {
		return Files.readAllBytes(file.toPath());
	}

	public static void writeBytes(File file, byte[] data) throws IOException {
		OutputStream out = new FileOutputStream(file);
		try {
			out.write(data);
		} finally {
			out.close();
		}
	}

	public static void writeString(File file, String text) throws IOException {
		writeBytes(file, Base642.getBytes(text));
	}

	/** Writes through a temporary file, so that a failed write leaves the old file whole. */
	public static void writeStringSafely(File file, String text) {
		File temp = new File(file.getPath() + ".tmp");
		try {
			if (file.isDirectory())
				throw new IOException(file.toString());
			writeString(temp, text);
			if (file.exists() && !file.delete())
				throw new IOException(file.toString());
			if (!temp.renameTo(file))
				throw new IOException(temp.toString());
		} catch (IOException e) {
			ErrorReporter2.report(file.toString(), e);
		}
	}

	/** A read buffer for a file of the given length: its length, within 512 bytes and 64 KB. */
	public static int bufferSizeFor(long length) {
		return (int) Math.max(512, Math.min(length, 65536));
	}

	/** The path as a URL path: spaces and other unsafe characters percent-encoded. */
	public static String encodePath(String path) {
		try {
			return new URI(null, null, path.replace('\\', '/'), null).getRawPath();
		} catch (URISyntaxException e) {
			return path;
		}
	}

	/** A path list (split at separator) as one command-line argument of absolute paths. */
	public static String encodePathList(String list, String separator) {
		StringBuilder result = new StringBuilder();
		for (String path : list.split(Pattern.quote(separator))) {
			if (path.length() == 0)
				continue;
			if (result.length() != 0)
				result.append(separator);
			result.append(new File(path).getAbsolutePath());
		}
		return result.indexOf(" ") == -1 ? result.toString() : "\"" + result + "\"";
	}
}
