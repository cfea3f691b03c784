package unnamed;

/** The tray menu's container: a Swing popup or an SWT menu. */
public interface ToolContainer extends RefreshableView {
}
