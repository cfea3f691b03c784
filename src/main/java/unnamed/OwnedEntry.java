package unnamed;

/** A page of the settings tree read from the tree file: the tree's callback makes its entries. */
public class OwnedEntry extends TreeItemData {
	private final TreeBuilder owner;
	private final String path;
	private final EntryCallback callback;

	public OwnedEntry(TreeBuilder owner, XmlReader r, Application context, String path, EntryCallback callback) {
		super(Messages2.getText(r.getAttribute(Strings.get(""))));
		this.owner = owner;
		this.path = path + "." + r.getAttribute(Strings.get(""));
		this.callback = callback;
	}

	@Override
	protected EntryHandler[] createPanels() {
		return callback.createEntries(path);
	}

	@Override
	protected ConfigStore2 getStore() {
		return owner.getRoot();
	}
}
