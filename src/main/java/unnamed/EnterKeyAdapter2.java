/*
 * Calls the owning dialog's onConfirm when Enter is pressed and ignores every other key.
 */
package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class EnterKeyAdapter2 extends KeyAdapter {
	final EntryEditDialog owner;

	EnterKeyAdapter2(EntryEditDialog owner) {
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
