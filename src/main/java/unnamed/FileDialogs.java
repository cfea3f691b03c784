package unnamed;

import java.awt.FileDialog;
import java.awt.Frame;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

/**
 * Diologs for opening/saving files.
 */
public class FileDialogs {

	/**
	 * Shows dialog for opening file. The method uses current directory as base
	 * directory.
	 * 
	 * @return The selected file or <code>null</code> if cancel was pressed.
	 */
	public static File openFile() {
		return openFile(""); // current directory
	}

	/**
	 * Shows dialog for opening file. The method uses specified pathname as base
	 * directory.
	 * 
	 * @param pathName
	 *          The pathname of the open dialog base directory. The final name of
	 *          selected file is appended to this directory.
	 * @return The selected file or <code>null</code> if cancel was pressed.
	 */
	public static File openFile(final String pathName) {
		return openFile(new File(pathName));
	}

	/**
	 * Shows dialog for opening file. The method uses specified pathname as base
	 * directory.
	 * 
	 * @param basedir
	 *          The open dialog base directory. The final name of selected file is
	 *          appended to this directory.
	 * @return The selected file or <code>null</code> if cancel was pressed.
	 */
	public static File openFile(final File basedir) {
		return openFile(basedir, null);
	}

	/**
	 * Shows dialog for opening file. The method uses specified pathname as base
	 * directory.
	 * 
	 * @param basedir
	 *          The open dialog base directory. The final name of selected file is
	 *          appended to this directory.
	 * @param filter
	 *          File extension filter or <code>null</code> if directory contents
	 *          is shown and not filtered.
	 * @return The selected file or <code>null</code> if cancel was pressed.
	 */
	public static File openFile(final File basedir, final FileFilter filter) {
		return showDialog(basedir, filter, false);
	}

	/**
	 * Shows dialog for saving file. The method uses current directory as base
	 * directory.
	 * 
	 * @return The selected file or <code>null</code> if cancel was pressed.
	 */
	public static File saveFile() {
		return saveFile(""); // current directory
	}

	/**
	 * Shows dialog for saving file. The method uses specified pathname as base
	 * directory.
	 * 
	 * @param pathName
	 *          The pathname of the save dialog base directory. The final name of
	 *          saved file is appended to this directory.
	 * @return The selected file or <code>null</code> if cancel was pressed.
	 */
	public static File saveFile(final String pathName) {
		return saveFile(new File(pathName));
	}

	/**
	 * Shows dialog for saving file. The method uses specified pathname as base
	 * directory.
	 * 
	 * @param basedir
	 *          The save dialog base directory. The final name of saved file is
	 *          appended to this directory.
	 * @return The selected file or <code>null</code> if cancel was pressed.
	 */
	public static File saveFile(final File basedir) {
		return saveFile(basedir, null);
	}

	/**
	 * Shows dialog for saving file. The method uses specified pathname as base
	 * directory.
	 * 
	 * @param basedir
	 *          The save dialog base directory. The final name of saved file is
	 *          appended to this directory.
	 * @param filter
	 *          File extension filter or <code>null</code> if directory contents
	 *          is shown and not filtered.
	 * @return The selected file or <code>null</code> if cancel was pressed.
	 */
	public static File saveFile(final File basedir, final FileFilter filter) {
		return showDialog(basedir, filter, true);

	}

	/**
	 * Shows dialog for opening file. The method uses specified pathname as base
	 * directory.
	 * 
	 * @param basedir
	 *          The open dialog base directory. The final name of selected file is
	 *          appended to this directory.
	 * @param filter
	 *          File extension filter or <code>null</code> if directory contents
	 *          is shown and not filtered.
	 * @param save
	 *          whether to show a save dialog or open dialog
	 * @return The selected file or <code>null</code> if cancel was pressed.
	 */
	public static File showDialog(final File basedir, final FileFilter filter, final boolean save) {
		return showDialog(basedir, filter, null, save);
	}

	/**
	 * Shows dialog for opening file. The method uses specified pathname as base
	 * directory.
	 * 
	 * @param basedir
	 *          The open dialog base directory. The final name of selected file is
	 *          appended to this directory.
	 * @param filter
	 *          File extension filter or <code>null</code> if directory contents
	 *          is shown and not filtered.
	 * @param title
	 *          the title of the dialog
	 * @param save
	 *          whether to show a save dialog or open dialog
	 * @return the selected file or <code>null</code> if cancel was pressed.
	 */
	public static File showDialog(final File basedir, final FileFilter filter, final String title, final boolean save) {
		if (ConfigStore.propertyEquals(StringDecoder.decode(""), StringDecoder.decode(""))) {
			final FileDialog dialog = new FileDialog(new Frame());
			dialog.setMode((save ? FileDialog.SAVE : FileDialog.LOAD));
			dialog.setDirectory(basedir.getParent());
			dialog.setFile(basedir.getName());
			if (title != null) {
				dialog.setTitle(title);
			}
			dialog.setVisible(true);
			if (dialog.getFile() != null) {
				return new File(dialog.getDirectory(), dialog.getFile());
			}
		} else {
			final JFileChooser chooser = new JFileChooser();
			if (basedir != null) {
				if (basedir.isDirectory()) {
					chooser.setCurrentDirectory(basedir);
				} else {
					chooser.setCurrentDirectory(basedir.getParentFile());
					chooser.setSelectedFile(basedir);
				}
			}
			if (filter != null) {
				chooser.setFileFilter(filter);
			}
			if (title != null) {
				chooser.setDialogTitle(title);
			}
			final int returnVal = (save ? chooser.showSaveDialog(null) : chooser.showOpenDialog(null));
			if (returnVal == JFileChooser.APPROVE_OPTION) {
				return chooser.getSelectedFile();
			}
		}
		return null;
	}
}
