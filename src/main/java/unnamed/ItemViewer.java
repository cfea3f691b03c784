package unnamed;

import java.awt.event.MouseEvent;

/** Shows selectable items of a session and acts on clicks on them. */
public abstract class ItemViewer {
	final ItemSelection selectionModel = new ItemSelection();
	Application application;

	public static ClickKind getClickKind(MouseEvent e) {
		return e.getClickCount() >= 2 ? ClickKind.DOUBLE : ClickKind.SINGLE;
	}

	public abstract void handleClick(SelectableItem item, MouseEvent e, ClickKind kind);
}
