package unnamed;

/** An item of an ItemViewer that the user may select. */
public interface SelectableItem {
	boolean isSelectable();
}
