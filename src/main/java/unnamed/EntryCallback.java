package unnamed;

/** Makes the entries of a settings page that the tree file names by its path. */
public interface EntryCallback {
	EntryHandler[] createEntries(String path);
}
