package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** A press held for the timer's delay counts as a long press. */
class PressTimerAction implements ActionListener {
	final MouseClickHandler owner;

	PressTimerAction(MouseClickHandler owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		owner.timer.stop();
		owner.viewer.handleClick(owner.host, owner.pressEvent, ClickKind.LONG);
	}
}
