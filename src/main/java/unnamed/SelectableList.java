/*
 * Keeps an ordered list of item strings and a separate list of the selected ones; add feeds both
 * lists, and commit hands over to run from NamedTask3.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SelectableList extends NamedTask3 {
	protected List items = new ArrayList();

	protected List selected = new ArrayList();

	/**
	 * Duplicates are kept, and isSelected matches by equals, so one selected copy marks every
	 * equal item.
	 */
	public void add(String text, boolean isSelected) {
		items.add(text);
		if (isSelected) {
			selected.add(text);
		}
	}

	public String[] toArray() {
		return (String[]) items.toArray(new String[0]);
	}

	public boolean isSelected(String item) {
		return selected.contains(item);
	}

	public void clear() {
		AppLog.LOG.log(this + Strings.text(""));
		items.clear();
		selected.clear();
	}

	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer();
		for (Iterator it = items.iterator(); it.hasNext();) {
			String item = (String) it.next();
			if (buf.length() != 0) {
				buf.append(", ");
			}
			buf.append(item);
		}
		// The closing bracket is appended here, after the comma-separated items.
		return Strings.text("") + buf.toString() + "]";
	}

	/** Hands the changed list to its task. */
	public void commit() {
		run();
	}

	public void clearSelection() {
		selected.clear();
	}

	public int selectedCount() {
		return selected.size();
	}

	public int size() {
		return items.size();
	}

}
