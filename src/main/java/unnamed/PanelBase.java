package unnamed;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

/** A page shown as a tab: it builds its content the first time it is selected. */
public abstract class PanelBase extends JPanel implements MenuHost {
	private boolean initialized;

	public abstract String getTitle();

	public void initialize() {
	}

	public Icon getIcon() {
		return null;
	}

	public JMenuBar getMenuBar() {
		return null;
	}

	public String getHelpText() {
		return null;
	}

	public JComponent getComponent() {
		return this;
	}

	public JPopupMenu getPopupMenu() {
		return null;
	}

	public void setContainer(TabContainer container) {
	}

	public void onSelected() {
		if (!initialized) {
			initialized = true;
			initialize();
		}
	}

	public void dispose() {
		removeAll();
	}
}
