/*
 * When run, opens the file AppSettings resolves from a decoded key and the host's base directory.
 */
package unnamed;

class OpenHelpTask extends ActionRunner {
	final ActionSet owner;

	OpenHelpTask(ActionSet owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		FileOpener2.open(AppSettings.getFileWithValue(
				Strings.decode(""), owner.host.getBaseDir()
			));
	}
}
