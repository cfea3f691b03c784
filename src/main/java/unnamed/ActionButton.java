/*
 * Base Swing button whose text and icon come from lookup keys. Clicks go to a
 * DelegatingActionListener built from this button and its owner, and subclasses supply onAction.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.JButton;

public abstract class ActionButton extends JButton {

	final ToolbarPanel owner;

	public ActionButton(ToolbarPanel owner, String textKey, String iconKey) {
		this.owner = owner;
		setText(Messages2.getText(textKey));
		setIcon(IconLoader.getIcon(iconKey));
		addActionListener(new DelegatingActionListener(this, owner));
	}

	public abstract void onAction(ActionEvent event);

	/**
	 * Empty by default, so a subclass overrides it only when its button has state to refresh.
	 */
	protected void updateState() {
	}
}
