package unnamed;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JList;
import javax.swing.JScrollPane;

/**
 * A page that lists the files of a folder and its subfolders; the file chosen plays in the
 * viewer beside the list, which is paused while another page is shown. A double click plays
 * the file in a window of its own, again and again until the window is closed.
 */
public class FileBrowser extends PanelBase {
    final JList fileList = new JList();
    FileViewer viewer;
    private final File folder;

    public FileBrowser(File folder) {
        this.folder = folder;
        setLayout(new BorderLayout());
        fileList.addListSelectionListener(new FileSelectionListener(this));
        fileList.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 2 && fileList.getSelectedValue() != null) {
                    FileViewer window = new FileViewer((File) fileList.getSelectedValue());
                    window.createFrame();
                    window.reset();
                }
            }
        });
        add(new CollapsiblePanel(folder.getName(), new JScrollPane(fileList)), BorderLayout.WEST);
    }

    @Override
    public String getTitle() {
        return folder.getName();
    }

    /** Lists the files when the page is first shown. */
    @Override
    public void initialize() {
        List files = new ArrayList();
        collect(folder, files);
        fileList.setListData(files.toArray());
    }

    private static void collect(File dir, List files) {
        File[] children = dir.listFiles();
        for (int i = 0; children != null && i < children.length; i++) {
            if (children[i].isDirectory())
                collect(children[i], files);
            else
                files.add(children[i]);
        }
    }

    @Override
    public void setContainer(TabContainer container) {
        container.setTabStyle(new BrowserSelectionListener(this));
    }

    @Override
    public void onSelected() {
        super.onSelected();
        if (viewer != null)
            viewer.setSuspended(false);
    }

    @Override
    public void dispose() {
        if (viewer != null)
            viewer.dispose();
        viewer = null;
        super.dispose();
    }
}
