/*
 * Lists the names of regular files found among the given ones. The constructor starts a
 * FileLoadThread2 on those files, loadFiles keeps only the regular files in files, and refreshList
 * rebuilds the list model from their names. scroll moves the selection by rows.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;

/** A list of files, loaded on a background thread; the mouse wheel scrolls it. */
public class FileListPanel2 extends JPanel {
    final List<File> files = new ArrayList<File>();
    final JList list = new JList(new DefaultListModel());
    volatile boolean loaded;

    public FileListPanel2(File[] files) {
        add(list);
        addMouseWheelListener(new ScrollWheelListener(this));
        new FileLoadThread2(this, files).start();
    }

    void loadFiles(File[] found) {
        for (File file : found) {
            if (file.isFile())
                files.add(file);
        }
    }

    void refreshList() {
        DefaultListModel model = (DefaultListModel) list.getModel();
        model.clear();
        for (File file : files)
            model.addElement(file.getName());
    }

    void scroll(int rows) {
        // Clamps to 0..size-1. With 10 files, first visible row 8 and rows 5, min(9, 13) gives 9.
        // With no files, min gives -1 and max turns it into 0.
        int index = Math.max(0, Math.min(files.size() - 1, list.getFirstVisibleIndex() + rows));
        list.setSelectedIndex(index);
        list.ensureIndexIsVisible(index);
    }
}
