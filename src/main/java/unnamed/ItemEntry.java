package unnamed;

/** A saved item in the bookmark tree: the name it is saved under, and its kind. */
public class ItemEntry {
	private final String id;
	private final String type;
	private boolean secondary;

	public ItemEntry(String id, String type) {
		this.id = id;
		this.type = type;
	}

	public String getID() {
		return id;
	}

	public String getType() {
		return type;
	}

	/** An item opens when its save file is there. */
	public boolean isOpenable() {
		return SaveFiles.hasSaveFile(id);
	}

	public boolean isSecondary() {
		return secondary;
	}

	public void setSecondary(boolean secondary) {
		this.secondary = secondary;
	}

	public boolean equals(Object other) {
		return other instanceof ItemEntry && ((ItemEntry) other).id.equals(id);
	}

	public int hashCode() {
		return id.hashCode();
	}

	public String toString() {
		return id;
	}
}
