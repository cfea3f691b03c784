package unnamed;

import javax.swing.SwingUtilities;

/** Loads the images of a picker popup off the event thread, then lays it out again. */
class WorkerThread2 extends Thread {
	final FileListPanel panel;

	WorkerThread2(FileListPanel panel, String name) {
		super(name);
		this.panel = panel;
		setDaemon(true);
	}

	@Override
	public void run() {
		panel.loadAll();
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				panel.revalidate();
				panel.repaint();
			}
		});
	}
}
