package unnamed;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * The title of a tab beside its close icon. The place of these controls in the tab's layout is
 * a hidden text, so they would share the centre with the close icon added before: they hold it.
 */
class ToolPanelControls extends JPanel {
	ToolPanelControls(ToolPanel owner) {
		super(new BorderLayout(5, 0));
		setOpaque(false);
		add(new TabTitleLabel(owner));
		if (owner.getComponentCount() > 0)
			add(owner.getComponent(0), BorderLayout.EAST);
	}
}
