package unnamed;

import java.io.File;

import javax.swing.JFileChooser;

/** A dialog that picks several files at once. */
public class FileDialogs2 {
    /** The files chosen in the folder, or null when the dialog was cancelled. */
    public static File[] chooseFiles(File dir) {
        JFileChooser chooser = new JFileChooser(dir);
        chooser.setMultiSelectionEnabled(true);
        return chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION ? chooser.getSelectedFiles() : null;
    }
}
