package unnamed;

import java.awt.event.ActionEvent;

/** The wizard's cancel button, shown while the wizard's help flag is set. */
class HelpButton extends ActionButton {
	HelpButton(ToolbarPanel owner, String textKey, String iconKey) {
		super(owner, textKey, iconKey);
	}

	public void onAction(ActionEvent event) {
		owner.getMessageBus().cancel();
	}

	protected void updateState() {
		setVisible(owner.getMessageBus().isHelpVisible());
	}
}
