package unnamed;

import java.io.File;
import java.io.RandomAccessFile;

/** Dient der Ausgabe in eine Logdatei. */
public class LogFileWriter {

	private static final Object lock = new Object();

	/** Logging in die Datei */
	public static void write(File f, XmlElement root, XmlElement3 elem) {
		writeString(f, root, elem.toString());
	}

	/** Schreibt einen String in die Log-Datei. */
	public static void writeString(File f, XmlElement root, String content) {
		synchronized (lock) {
			try {
				RandomAccessFile raf = new RandomAccessFile(f, "rw");
				// wenn die Datei leer ist, erstellen.
				if (raf.length() != 0L) {
					raf.seek(endOffset(f, root));
				} else {
					raf.write(Base642.getBytes(root.toXml()));
				}
				raf.write(Base642.getBytes(content));
				raf.write(Base642.getBytes(root.getClosingTag()));
				raf.close();
			} catch (Exception ex) {
				ErrorReporter2.report(Strings.get("") + f, ex);
			}
		}

	}

	/** Ausgabe in eine Extra-Sektion */
	public static void writeSection(File f, XmlElement root, XmlElement3 section, boolean reset) {
		synchronized (lock) {
			long offset = -1L;
			if (reset) {
				offset = findOffset(f, root, section, 1);
			} else {
				offset = endOffset(f, root);
			}
			try {
				RandomAccessFile raf = new RandomAccessFile(f, "rw");
				if (offset > 0) {
					raf.seek(offset);
				} else {
					raf.write(Base642.getBytes(root.toXml()));
				}

				raf.write(Base642.getBytes(section.formatElement(true, 1)));
				raf.write(Base642.getBytes(root.getClosingTag()));
				raf.setLength(raf.getFilePointer());
				raf.close();
			} catch (Exception ex) {
				ErrorReporter2.report(Strings.get("") + f, ex);
			}
		}

	}

	private static long findOffset(File f, XmlElement root, XmlElement3 section, int off_offset) {
		if (!f.isFile() || f.length() <= 0) {
			return -1L;
		}
		try {
			long offset = endOffset(f, root);
			String text = new String(FileUtil.readBytes(f), "UTF-8");
			XmlReader r = new XmlReader(f);
			while (r.notEndDocument()) {
				if (r.isStartTagNamed(section.getName())) {
					// the parser stands past the tag: the byte offset of its '<'
					offset = Base642.byteLength(text.substring(0, text.lastIndexOf("<" + section.getName(), r.getPosition() - off_offset)));
				}
				r.next();
			}
			return offset;
		} catch (Exception ex) {
			Log.error(Strings.get(""), ex);
			return endOffset(f, root);
		}

	}

	private static long endOffset(File f, XmlElement root) {
		if (!f.isFile() || f.length() <= 0) {
			return -1L;
		}
		return f.length() - Base642.byteLength(root.getClosingTag());
	}

}
