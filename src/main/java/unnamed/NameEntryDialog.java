/*
 * Asks the user for a name and sends it through the session's command channel. When a session is
 * given, a listener is registered on its event log and later removed in dispose. Confirming trims
 * the input and refuses an empty name, then disables input with a status message before sending.
 */
package unnamed;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;

public class NameEntryDialog extends ButtonDialog {

	JTextField nameField;

	private JTextPane messagePane;

	private ObjectListener listener;

	private Application session;

	public NameEntryDialog(Application session) {
		super();
		this.session = session;
		setTitle(Messages2.getText(Strings.decode("")));
		setResizable(false);

		if (session != null) {
			listener = new OwnerEventListener(this);
			session.getEventLog().addListener(listener);
		}

		buildContent();
	}

	/**
	 * Focus is requested only after the dialog is shown, because a hidden window cannot take
	 * focus.
	 */
	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		if (visible) {
			nameField.requestFocusInWindow();
		}
	}

	@Override
	public String getConfirmText() {
		return Messages2.getText(Strings.decode(""));
	}

	@Override
	public String getCloseText() {
		return Messages2.getText(Strings.decode(""));
	}

	/**
	 * Compares against the untrimmed field text, unlike onConfirm, so a leading or trailing space
	 * makes the names differ.
	 */
	final boolean matchesName(ItemGroup _item) {
		ItemGroup item = _item;
		return item.getName().equals(nameField.getText());
	}

	@Override
	public JPanel createContentPanel() {
		final JPanel contentPanel = new JPanel();
		contentPanel.setLayout(new BoxLayout(contentPanel, BoxLayout.Y_AXIS));

		messagePane = PanelFactory.createTextField(Messages2
				.getText(Strings.decode("")));
		messagePane.setBorder(BorderFactory.createEmptyBorder());
		PanelFactory.prepareComponent(messagePane);
		contentPanel.add(messagePane);

		nameField = new JTextField(20);
		nameField.addKeyListener(new EnterKeyAdapter(this));

		contentPanel.add(PanelFactory.createVerticalStrut(5));
		contentPanel.add(PanelFactory.createLabeledRow(Messages2
				.getText(Strings.decode(""))
				+ ":", nameField, 100));

		return contentPanel;
	}

	@Override
	public void onConfirm() {
		final String newName = nameField.getText().trim();
		// An entry that is blank or all whitespace keeps the dialog open and returns focus to the
		// field.
		if (newName.length() == 0) {
			nameField.requestFocus();
			return;
		}
		sendName(newName);
	}

	protected void setStatus(boolean enabled, String message) {
		messagePane.setText(message);
		nameField.setEnabled(enabled);
		setEnabled(enabled);
	}

	protected void sendName(String name) {
		// Input is disabled first, so the name cannot be edited or sent again while the request is
		// out; only a later setStatus(true, ...) enables it again.
		try {
			setStatus(false, Messages2.format(Strings.decode(""), name));
			session.getCommandChannel().requestName(name);
		} catch (Exception e) {
		}
	}

	@Override
	public void dispose() {
		// This is guarded like the constructor, because the listener exists only when a session
		// was given.
		if (session != null) {
			session.getEventLog().removeListener(listener);
		}
		super.dispose();
	}
}
