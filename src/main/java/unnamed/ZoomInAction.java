/*
 * Enlarges the owner's text pane font by one point per action, keeping family and style through
 * deriveFont; no upper bound is applied.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** Makes the editor's font a point larger. */
class ZoomInAction extends AbstractAction {
	final KeyBindings owner;

	ZoomInAction(KeyBindings owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		owner.getTextPane().setFont(owner.getTextPane().getFont().deriveFont(owner.getTextPane().getFont().getSize2D() + 1));
	}
}
