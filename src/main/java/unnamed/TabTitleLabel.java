package unnamed;

import java.awt.Color;

import javax.swing.Icon;
import javax.swing.JLabel;

/** The title of a tab, with its icon and colour, read from the tabbed pane each time it is painted. */
class TabTitleLabel extends JLabel {
	final ToolPanel tabs;

	TabTitleLabel(ToolPanel tabs) {
		this.tabs = tabs;
		addMouseListener(new TabClickListener(this, tabs));
	}

	int getTabIndex() {
		return tabs == null ? -1 : tabs.tabbedPane.indexOfTabComponent(tabs);
	}

	@Override
	public String getText() {
		int index = getTabIndex();
		return index == -1 ? super.getText() : tabs.tabbedPane.getTitleAt(index);
	}

	@Override
	public Icon getIcon() {
		int index = getTabIndex();
		return index == -1 ? super.getIcon() : tabs.tabbedPane.getIconAt(index);
	}

	@Override
	public Color getForeground() {
		int index = getTabIndex();
		return index == -1 ? super.getForeground() : tabs.tabbedPane.getForegroundAt(index);
	}
}
