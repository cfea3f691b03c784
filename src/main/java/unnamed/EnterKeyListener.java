/*
 * Confirms the rename dialog when Enter is pressed; every other key is ignored.
 */
package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class EnterKeyListener extends KeyAdapter
{
	final RenameDialog owner;

	EnterKeyListener(RenameDialog owner)
	{
		this.owner = owner;
	}

	@Override
	public void keyPressed(KeyEvent keyEvent)
	{
		if(keyEvent.getKeyCode()==KeyEvent.VK_ENTER) owner.onConfirm();
	}
}
