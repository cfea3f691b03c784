package unnamed;

import java.io.File;

/** Opens files the user picks or names. */
public class FileOpener2 {
	/** Opens a file or folder with the system's program for it. */
	public static void open(File file) {
		BrowserLauncher.openFile(file);
	}

	/** Opens the file for viewing (show) or in the editor (edit). */
	public static void createView(File file, boolean show, boolean edit) {
		if (edit)
			BrowserLauncher.openEditor(file.getPath());
		else if (show)
			open(file);
	}

	public static void openFileDialog() {
		File file = FileDialogs.openFile();
		if (file != null)
			createView(file, true, false);
	}
}
