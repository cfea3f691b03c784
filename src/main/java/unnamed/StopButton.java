package unnamed;

import java.awt.event.ActionEvent;

/** The wizard's next button, shown until the last page. */
class StopButton extends ActionButton {
	StopButton(ToolbarPanel owner, String textKey, String iconKey) {
		super(owner, textKey, iconKey);
	}

	public void onAction(ActionEvent event) {
		owner.getMessageBus().moveNext();
	}

	protected void updateState() {
		setVisible(!owner.getMessageBus().isLastPage());
		setEnabled(owner.getMessageBus().hasNext());
	}
}
