/*
 * An ordered list of selected items without duplicates: select replaces the whole selection with
 * one item, and addToSelection appends an item not yet present.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The items selected in an ItemViewer. */
public class ItemSelection {
	private final List<SelectableItem> items = new ArrayList<SelectableItem>();

	public boolean isSelected(SelectableItem item) {
		return items.contains(item);
	}

	public void addToSelection(SelectableItem item) {
		if (!items.contains(item))
			items.add(item);
	}

	public void select(SelectableItem item) {
		items.clear();
		items.add(item);
	}
}
