package unnamed;

import java.io.File;

/** Names the files kept per contact (logs, cached records). */
public class ReportFileFactory {
	/**
	 * The file of the contact in the directory that the template key of the file layout names;
	 * characters a file name cannot hold become '_'.
	 */
	public static File createFileFromTemplate(Application app, Item2 who, String template) {
		String name = who.getId().replaceAll("[^\\w.@-]", "_");
		return new File(AppSettings.getFileEnsuringDir(template), name);
	}
}
