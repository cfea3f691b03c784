package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** Alt/meta + digit in the editor: shows that tab of the editor panel. */
class TabSelectAction extends AbstractAction {
	final KeyBindings owner;
	final int tab;

	TabSelectAction(KeyBindings owner, int tab) {
		this.owner = owner;
		this.tab = tab;
	}

	public void actionPerformed(ActionEvent e) {
		if (tab < owner.session.tabs.getTabCount())
			owner.session.tabs.setSelectedIndex(tab);
	}
}
