package unnamed;

import java.io.File;

/** Asks for a file in the folder last used and opens it in the window. */
class OpenFileThread extends Thread {
	final RunCheckedWorkerTask owner;

	OpenFileThread(RunCheckedWorkerTask owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		File file = FileDialogs.openFile(owner.owner.settings.getSettings().getProperty(Strings.get(""), ""));
		if (file != null) {
			owner.owner.owner3.openFile(file);
		}
	}
}
