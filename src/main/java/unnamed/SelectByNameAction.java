/*
 * Selects the first bookmark whose name equals the clicked menu entry's label; if none matches,
 * nothing happens.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.util.List;

class SelectByNameAction extends ActionRunner {
	final ActionSet owner;

	SelectByNameAction(ActionSet owner) {
		this.owner = owner;
	}

	@Override
	public void onAction(ActionEvent actionEvent) {
		// The event source must be a MenuEntry2, or this cast fails.
		MenuEntry2 bItem = (MenuEntry2) actionEvent.getSource();
		for (NamedEntry ni : (List<NamedEntry>) ConfigStore.bookmarks) {
			if (StringUtils.equalsNullSafe(ni.name, bItem.getLabel())) {
				owner.host.selectEntry(ni);
				break;
			}
		}
	}
}
