/*
 * Swing action that activates the item shown by its ItemView by passing it to that item's own
 * controller.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class PerformAction2 extends AbstractAction
{
final ItemView owner;
	PerformAction2(ItemView key)
	{
		this.owner = key;
	}

	public void actionPerformed(ActionEvent e)
	{
		// The item is read at action time, so the action follows whatever item the view holds when
		// it fires.
		owner.item.getController().activate(owner.item);
	}
}
