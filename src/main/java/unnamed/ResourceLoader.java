package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Handles reading entries from ZIP archives on disk. Combined paths hold the
 * archive path and the entry name, joined by a two-character separator.
 */
public class ResourceLoader {
	/**
	 * Downloads a file and unzips it to a directory.
	 * @param url URL to download.
	 * @param destination Directory to place it in, or
	 * {@code null} to use the local directory.
	 * @return {@code true} if the download and unzip succeeded, {@code false}
	 * otherwise.
	 */
	public static boolean downloadAndUnzip(URL url, File destination) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) url.openConnection();
			return unzip(connection.getInputStream(), destination);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			try {
				connection.disconnect();
			} catch (Exception e1) {
				// Do nothing...
			}
		}
	}

	/**
	 * Unzips an archive to the specified directory.
	 * @param in Input stream of the archive.
	 * @param destination Directory to extract to, or
	 * {@code null} for local directory.
	 * @return {@code true} if the unzip was successful,
	 * {@code false} otherwise.
	 */
	public static boolean unzip(InputStream in, File destination) {
		try {
			BufferedOutputStream out;
			ZipInputStream zis = new ZipInputStream(new BufferedInputStream(in));
			ZipEntry entry;

			while ((entry = zis.getNextEntry()) != null) {
				if (entry.isDirectory()) {
					resolveEntry(destination, entry.getName()).mkdirs();
					continue;
				}

				File file = resolveEntry(destination, entry.getName());
				// Skip native libraries that belong to another operating system
				if (FileUtil.hasExtension(file, Strings.get("")) && !Platform.isWindows()
						|| FileUtil.hasExtension(file, Strings.get("")) && !Platform.isLinux())
					continue;

				file.getParentFile().mkdirs();

				out = new BufferedOutputStream(new FileOutputStream(file), 8192);

				int nRead;
				byte[] data = new byte[8192];
				while ((nRead = zis.read(data, 0, 8192)) != -1) {
					out.write(data, 0, nRead);
				}
				out.flush();
				out.close();
			}

			zis.close();

			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Resolves an archive entry name against the extraction directory.
	 * @param destination Directory to extract to, or {@code null} for local directory.
	 * @param name Entry name from the archive.
	 * @return File for the entry inside the extraction directory.
	 * @throws IOException If the entry resolves to a location outside the directory.
	 */
	private static File resolveEntry(File destination, String name) throws IOException {
		String base = (destination == null ? new File(".") : destination).getCanonicalPath();
		if (!base.endsWith(File.separator))
			base = base + File.separator;
		File file = new File(destination, name);
		String path = file.getCanonicalPath();
		if (!path.startsWith(base) && !(path + File.separator).equals(base))
			throw new IOException("Entry is outside of the target directory: " + name);
		return file;
	}

	/**
	 * Attempts to read the bytes of an entry given as a combined archive and entry path.
	 * @param path Path to the entry to read.
	 * @return Byte array of the data, or {@code null} if it could not be opened.
	 */
	public static byte[] readBytes(String path) {
		return readBytesFromPath(path, true);
	}

	/**
	 * Attempts to return the contents of the requested combined archive and entry path
	 * as a byte array.
	 * @param path Path to load.
	 * @param loadFile Whether to log an error when the entry is missing.
	 * @return Byte array of the data, or {@code null} if it could not be opened.
	 */
	public static byte[] readBytesFromPath(String path, boolean loadFile) {
		return readBytesFromFile(path.substring(0, path.indexOf(Strings.get(""))),
				path.substring(path.indexOf(Strings.get("")) + 2), loadFile);
	}

	public static byte[] readBytesFromFile(String archivePath, String entryName, boolean local) {
		return readEntryBytes(new File(archivePath), entryName, local);
	}

	public static byte[] readBytesFromArchive(File archive, String entryName) {
		return readEntryBytes(archive, entryName, true);
	}

	/**
	 * Determines if a requested resource exists.
	 * @param filePath Path to the resource.
	 * @return {@code true} when the resource can be opened, {@code false} otherwise.
	 */
	public static boolean exists(String filePath) {
		return fileEntryExists(filePath.substring(0, filePath.indexOf(Strings.get(""))),
				filePath.substring(filePath.indexOf(Strings.get("")) + 2));
	}

	/**
	 * Determines if a resource exists in a specificed file.
	 * @param archivePath Local file path to open.
	 * @param entryName Path to the entry inside the file.
	 * @return {@code true} when the resource exists, {@code false} otherwise.
	 */
	public static boolean fileEntryExists(String archivePath, String entryName) {
		return entryExists(new File(archivePath), entryName);
	}

	/**
	 * Attempts to open the requested entry and determine if it exists.
	 * @param archive Archive to open.
	 * @param entryName Entry path inside the archive.
	 * @return {@code true} if the resource was found, {@code false}
	 * otherwise.
	 */
	public static boolean entryExists(File archive, String entryName) {
		InputStream is = null;
		try {
			is = openEntry(archive, entryName, false);
			if (is != null)
				return true;
		} catch (Exception e) {
			// Return false, do finally block.
		} finally {
			try {
				is.close();
			} catch (Exception e1) {
				// Do nothing at all.
			}
		}

		return false;
	}

	/**
	 * Loads the contents of an archive entry into a byte array.
	 * @param archive Archive to open.
	 * @param entryName Resource to open.
	 * @param local Whether to log an error when the entry is missing.
	 * @return Byte array of the data, or {@code null} if it could not be opened.
	 */
	private static byte[] readEntryBytes(File archive, String entryName, boolean local) {
		if (entryName == null || entryName.length() == 0)
			return null;

		InputStream is = null;
		try {
			is = openEntry(archive, entryName, local);
			if (is == null)
				return null;

			byte[] data = new byte[8192];
			int nRead;

			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			while ((nRead = is.read(data, 0, 8192)) != -1) {
				buffer.write(data, 0, nRead);
			}

			return buffer.toByteArray();
		} catch (Exception e) {
			System.err.println(Strings.get("") + archive + Strings.get("") + entryName + ":");
			e.printStackTrace();
			return null;
		} finally {
			try {
				is.close();
			} catch (Exception e1) {
				// Do nothing.
			}
		}
	}

	public static long resourceSize(String path) {
		return fileEntrySize(path.substring(0, path.indexOf(Strings.get(""))),
				path.substring(path.indexOf(Strings.get("")) + 2));
	}

	public static long fileEntrySize(String filePath, String entryName) {
		return entrySize(new File(filePath), entryName);
	}

	public static long entrySize(File filePath, String entryPath) {
		if (entryPath == null || entryPath.length() == 0) {
			return -1;
		}

		InputStream is = null;
		try {
			is = openEntry(filePath, entryPath, false);
			if (is == null)
				return -1;

			return is.skip(Long.MAX_VALUE);
		} catch (Exception e) {
			System.err.println(Strings.get("") + filePath + Strings.get("") + entryPath + ":");
			e.printStackTrace();
		} finally {
			try {
				is.close();
			} catch (Exception e1) {
				// Do nothing.
			}
		}

		return -1;
	}

	public static InputStream openEntry(File archive, String entryName, boolean local) throws IOException {
		return openFileEntry(archive.toString(), entryName, local);
	}

	public static InputStream openFileEntry(String archivePath, String entryName, boolean local) throws IOException {
		return findZipEntry(new FileInputStream(archivePath), entryName,
				local ? (Strings.get("") + entryName + Strings.get("") + archivePath) : null);
	}

	/**
	 * Attempts to find a ZIP entry inside an archive.
	 * @param archive Archive to open, expects it to be
	 * valid and opened.
	 * @param entryName Entry name of the archive to open.
	 * @param errorString Error message to log if the entry is not found,
	 * or {@code null} for no messages.
	 * @return Stream positioned at the requested entry, or {@code null}
	 * if it is not found.
	 * @throws IOException If the archive could not be read.
	 */
	public static InputStream findZipEntry(InputStream archive, String entryName, String errorString) throws IOException {
		if (entryName == null || entryName.length() == 0) {
			return null;
		}

		ZipInputStream is = null;
		ZipEntry entry;
		is = new ZipInputStream(new BufferedInputStream(archive, 8192));
		while ((entry = is.getNextEntry()) != null) {
			if (!entry.isDirectory() && entry.getName().equalsIgnoreCase(entryName)) {
				return is;
			}
		}

		if (errorString != null) {
			Log.error(errorString);
		}

		return null;
	}
}
