/*
 * Tab header panel for a TabComponentPane that keeps the pane's tabbed pane and two icons, then
 * adds a TabLabel and ToolPanelControls built on this panel.
 */
package unnamed;

import java.awt.BorderLayout;

import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

class ToolPanel extends JPanel {
	final Icon closeIcon = IconLoader.loadImage(Strings.get("")).toIcon();
	final Icon helpIcon = IconLoader.loadImage(Strings.get("")).toIcon();
	TabComponentPane owner;
	JTabbedPane tabbedPane;

	public ToolPanel(TabComponentPane owner) {
		super(new BorderLayout(10, 10));
		this.owner = owner;
		tabbedPane = owner.getTabbedPane();
		initComponents();
	}

	private void initComponents() {
		// Without a painted background, whatever lies behind this panel shows through.
		setOpaque(false);
		add(new TabLabel(this));
		add(new ToolPanelControls(this));
	}
}
