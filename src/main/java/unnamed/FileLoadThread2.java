/*
 * Loads the files into the owning panel on this thread, then refreshes its list, marks it loaded
 * and requests a repaint, in that order.
 */
package unnamed;

import java.io.File;

class FileLoadThread2 extends Thread {
    final File[] files;
    final FileListPanel2 owner;
	
    FileLoadThread2(FileListPanel2 owner, File[] files) {
        super();
		this.owner = owner;
		this.files = files;
	}

	public void run() {
		owner.loadFiles(files);
		owner.refreshList();
		owner.loaded = true;
		owner.repaint();
	}
}
