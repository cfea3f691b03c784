package unnamed;

/** Something that KeyReplacer reloads when the packs change. */
public interface Reloadable {
	boolean reloadEnabled = true;

	void reload();
}
