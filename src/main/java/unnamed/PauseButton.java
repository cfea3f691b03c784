package unnamed;

import java.awt.event.ActionEvent;

/** The wizard's finish button, shown on the last page. */
class PauseButton extends ActionButton {
	PauseButton(ToolbarPanel owner, String textKey, String iconKey) {
		super(owner, textKey, iconKey);
	}

	public void onAction(ActionEvent event) {
		owner.getMessageBus().finish();
	}

	protected void updateState() {
		setVisible(owner.getMessageBus().isLastPage());
		setEnabled(owner.getMessageBus().isFinished());
	}
}
