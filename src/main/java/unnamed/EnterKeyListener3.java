/*
 * Confirms the owning entry dialog on an Enter key press and ignores all other keys.
 */
package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class EnterKeyListener3 extends KeyAdapter {
	final EntryEditDialog owner;

	EnterKeyListener3(EntryEditDialog owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			owner.onConfirm();
		}
	}
}
