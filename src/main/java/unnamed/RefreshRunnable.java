package unnamed;

class RefreshRunnable implements Runnable {
	final FileTransfer outer;

	RefreshRunnable(FileTransfer outer) {
		this.outer = outer;
	}

	public void run() {
		outer.task.views.show(outer.view);
	}
}
