/*
 * Runs an error report in the user interface, with one dialog per error key held in the owner's
 * handler map. A repeated error increments the count on the existing dialog instead of opening
 * another. If building or showing the dialog throws, a message goes to standard error, and when a
 * dialog was wanted, a plain error box shows the message.
 */
package unnamed;

import javax.swing.JOptionPane;

class ErrorDialogTask implements Runnable {
	final boolean showDialog;
	final Throwable error;
	final String message;
	final ErrorReporter owner;

	ErrorDialogTask(final ErrorReporter owner, final boolean showDialog, final Throwable error,
			final String message) {
		this.owner = owner;
		this.showDialog = showDialog;
		this.error = error;
		this.message = message;
	}

	public void run() {
		if (showDialog) {
			Launcher.hideSplash();
		}
		final String key = ErrorReporter2.keyFor(error);
		try {
			// The dialog is stored under its key only after show returns, so a failure in show
			// leaves no entry and a later report tries again.
			if (owner.handlers.containsKey(key))
				((ErrorReportDialog) owner.handlers.get(key)).incrementCount();
			else {
				final ErrorReportDialog dialog = new KeyRemover(this, error, message,
						showDialog, key, key);
				dialog.show();
				owner.handlers.put(key, dialog);
			}
		} catch (final Throwable e) {
			System.err
					.println(Strings.get(""));
			if (showDialog)
				JOptionPane.showMessageDialog(null, message, Strings.get(""), JOptionPane.ERROR_MESSAGE);
		}
	}
}
