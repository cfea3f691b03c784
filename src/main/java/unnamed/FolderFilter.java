package unnamed;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/** Shows only folders in the zip export's save dialog. */
final class FolderFilter extends FileFilter {
    final ZipExportDialog owner;

    FolderFilter(ZipExportDialog owner) {
        this.owner = owner;
    }

    public boolean accept(File f) {
        return f.isDirectory();
    }

    public String getDescription() {
        return Messages2.getText(StringDecoder.decode(""));
    }
}
