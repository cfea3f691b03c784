package unnamed;

import java.io.File;

class HomeDirectoryLoader extends Thread {
	final RunOtherWorkerTask owner;

	HomeDirectoryLoader(RunOtherWorkerTask owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		File file = FileDialogs.openFile();
		owner.owner.owner3.openFile(file);
	}
}
