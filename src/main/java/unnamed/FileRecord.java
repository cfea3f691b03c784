package unnamed;

import java.io.File;

/** A file shown in a document view: its location and its original name. */
public class FileRecord {
	private final File file;

	public FileRecord(File file) {
		this.file = file;
	}

	public String getId() {
		return file.getAbsolutePath();
	}

	public String getTitle() {
		return file.getName();
	}
}
