package unnamed;

/** A bookmark: a name, its action type, a title, a group and the text it stands for. */
public class NamedEntry {
	public String name;
	public ActionType category;
	public String label;
	public String tag;
	public String keyword;

	public NamedEntry() {
	}

	public NamedEntry(String name, ActionType category, String label, String tag, String keyword) {
		this.name = name;
		this.category = category;
		this.label = label;
		this.tag = tag;
		this.keyword = keyword;
	}

	public String toString() {
		return name;
	}
}
