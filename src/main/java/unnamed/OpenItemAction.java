/*
 * Swing action that opens the first of its stored arguments by path through the client's factory.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class OpenItemAction extends AbstractAction
{
final String[] args;
final ClientEventListener owner;
	OpenItemAction(ClientEventListener eventListener, String[] as)
	{
		this.owner = eventListener;
		this.args = as;
	}

	public void actionPerformed(ActionEvent actionevent)
	{
		// Only args[0] is used, so an empty array throws here when the action fires.
		owner.client.getFactory().openByPath(args[0], true);
	}
}
