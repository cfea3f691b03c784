package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A user's folder of saved items in the bookmark tree. */
public class ElementNode implements Iterable<ItemEntry> {
	private String name;
	private final List<ItemEntry> items = new ArrayList<ItemEntry>();

	public ElementNode(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int size() {
		return items.size();
	}

	public void add(ItemEntry item) {
		if (!items.contains(item))
			items.add(item);
	}

	public void remove(ItemEntry item) {
		items.remove(item);
	}

	public Iterator<ItemEntry> iterator() {
		return items.iterator();
	}

	/** The tree shows, and remembers the expansion of, a folder by its name. */
	public String toString() {
		return name;
	}
}
