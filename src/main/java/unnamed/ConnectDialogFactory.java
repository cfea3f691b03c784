/*
 * Builds one shared dialog with two items whose listeners each receive this factory, and lets
 * callers set the address before the dialog is handed back.
 */
package unnamed;

public class ConnectDialogFactory {

	private static ConnectDialogFactory instance = null;

	private ClickResult dialog;
	private LocalizedMenuItem okButton;
	private LocalizedMenuItem cancelButton;
	String address = null;

	public static ClickResult getDialog(String address) {
		if (instance == null) {
			instance = new ConnectDialogFactory();
		}
		// This is overwritten on every call, so listeners that read it through the factory see the
		// most recent address.
		instance.address = address;
		return instance.dialog;
	}

	public ConnectDialogFactory() {
		dialog = new ClickResult();
		okButton = (LocalizedMenuItem) dialog
				.addItem(Strings.decode(""));
		okButton.addActionListener(new OpenUrlListener(this));
		cancelButton = (LocalizedMenuItem) dialog
				.addItem(Strings.decode(""));
		cancelButton.addActionListener(new SetContentListener(this));
	}
}
