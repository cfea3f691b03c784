/*
 * Moves the owner's message bus back one step on action; updateState enables the button only when
 * the bus has a previous step.
 */
package unnamed;

import java.awt.event.ActionEvent;

/** The wizard's back button. */
class PlayButton extends ActionButton {
	PlayButton(ToolbarPanel owner, String textKey, String iconKey) {
		super(owner, textKey, iconKey);
	}

	public void onAction(ActionEvent event) {
		owner.getMessageBus().movePrevious();
	}

	protected void updateState() {
		setEnabled(owner.getMessageBus().hasPrevious());
	}
}
