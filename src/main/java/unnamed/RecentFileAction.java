package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** A digit key in the editor: brings that one of the session's open windows to its frame. */
class RecentFileAction extends AbstractAction {
	final KeyBindings owner;
	final int index;

	RecentFileAction(KeyBindings owner, int index) {
		this.owner = owner;
		this.index = index;
	}

	public void actionPerformed(ActionEvent e) {
		ChatSession2[] open = owner.session.context.application.getFactory().getAllEntries();
		if (index < open.length)
			owner.session.context.application.getFactory().addEntry(open[index]);
	}
}
