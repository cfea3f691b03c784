/*
 * After each key release, copies the owner's text into its caption and repaints the text field so
 * that painting based on the caption is redone.
 */
package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class TextKeyListener extends KeyAdapter
{
	final ValidatingField owner;

	TextKeyListener(ValidatingField owner)
	{
		this.owner = owner;
	}

	@Override
	public void keyReleased(KeyEvent keyEvent)
	{
		owner.caption=owner.getText();
		owner.textField.repaint();
	}
}
