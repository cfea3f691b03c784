package unnamed;

import java.io.File;

/** Files dropped on the editor go to its session window. */
class FileDropHandler2 extends FileDropAdapter {
    final MarkupTextPanel owner;

    FileDropHandler2(MarkupTextPanel owner) {
        this.owner = owner;
    }

    public boolean isDropAllowed() {
        return owner.owner != null;
    }

    public boolean onFilesDropped(File[] files) {
        owner.owner.openFiles(files);
        return true;
    }
}
