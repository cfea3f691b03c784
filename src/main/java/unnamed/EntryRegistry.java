/*
 * Keeps the bookmark folders in a static list that is read from the XML file on first use, and
 * keeps one shared ItemEntry per id in a map, so an item filed in several folders is the same
 * object in each. Every public member reaches the data through folders() or findOrCreateItem,
 * which calls it, so the file is loaded before anything is read or changed. save writes the whole
 * list of folders with their items back to the file.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's bookmark folders and the saved items filed in them, kept in one XML file:
 * &lt;folders&gt;&lt;folder name&gt;&lt;item id type secondary/&gt;...
 */
public class EntryRegistry {
	/**
	 * Stays null until the first call of folders() fills it.
	 */
	private static List<ElementNode> folders;
	private static final Map<String, ItemEntry> items = new HashMap<String, ItemEntry>();

	static File getFile() {
		return AppSettings.getFileEnsuringDir("folders.xml");
	}

	private static List<ElementNode> folders() {
		// The list is set before load runs, so the call of folders() that load makes through
		// findOrCreateItem finds it non-null and does not load again.
		if (folders == null) {
			folders = new ArrayList<ElementNode>();
			if (getFile().isFile())
				load(getFile());
		}
		return folders;
	}

	public static int size() {
		return folders().size();
	}

	public static ElementNode getEntry(int index) {
		return folders().get(index);
	}

	public static void addEntry(ElementNode folder) {
		folders().add(folder);
	}

	public static void removeEntry(ElementNode folder) {
		folders().remove(folder);
	}

	/** The one item of that id, made with the given type the first time. */
	public static ItemEntry findOrCreateItem(String type, String id) {
		// Loads the file first, so an id stored there already maps to its item with the stored
		// type and secondary flag.
		folders();
		ItemEntry item = items.get(id);
		// A type passed for an id that already has an item is ignored: if the file gave "a" the
		// type "x", findItem("a") returns that item, still of type "x".
		if (item == null) {
			item = new ItemEntry(id, type);
			items.put(id, item);
		}
		return item;
	}

	public static ItemEntry findItem(String id) {
		return findOrCreateItem("", id);
	}

	public static void save() {
		XmlElement3 root = new XmlElement3("folders");
		for (ElementNode folder : folders()) {
			XmlElement3 node = root.createChild("folder").setAttribute("name", folder.getName());
			for (ItemEntry item : folder)
				node.createChild("item").setAttribute("id", item.getID()).setAttribute("type", item.getType())
						.setBooleanAttribute("secondary", item.isSecondary());
		}
		root.saveToFile(getFile());
	}

	private static void load(File file) {
		try {
			XmlReader r = new XmlReader(file);
			ElementNode folder = null;
			while (r.notEndDocument()) {
				// An item tag seen before any folder tag is skipped because folder is still null;
				// each later item goes into the folder opened last.
				if (r.isStartTagNamed("folder")) {
					folder = new ElementNode(r.getAttribute("name"));
					folders.add(folder);
				} else if (r.isStartTagNamed("item") && folder != null) {
					ItemEntry item = findOrCreateItem(r.getAttribute("type"), r.getAttribute("id"));
					// parseBoolean gives false for a missing attribute or any value other than
					// "true".
					item.setSecondary(Boolean.parseBoolean(r.getAttribute("secondary")));
					folder.add(item);
				}
				// next is called after every event, matched or not, so the loop always moves
				// forward.
				r.next();
			}
		} catch (Exception e) {
			// A failure is reported, not thrown; folders and items read before it stay loaded.
			ErrorReporter2.report(file.toString(), e);
		}
	}
}
