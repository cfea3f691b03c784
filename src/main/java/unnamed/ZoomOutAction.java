package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** Makes the editor's font a point smaller, down to 6 points. */
class ZoomOutAction extends AbstractAction {
	final KeyBindings owner;

	ZoomOutAction(KeyBindings owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		float size = owner.getTextPane().getFont().getSize2D();
		if (size > 6)
			owner.getTextPane().setFont(owner.getTextPane().getFont().deriveFont(size - 1));
	}
}
