/*
 * Passes the button bar's current content value to its handle method, then clears the content so
 * each value is handled once.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionDispatcher implements ActionListener
{
	final ButtonBar owner;

	ActionDispatcher(ButtonBar buttonBar)
	{
		owner = buttonBar;
	}

	public void actionPerformed(ActionEvent ae)
	{
		owner.handle(owner.content.getValue());
		owner.content.clear();
	}
}
