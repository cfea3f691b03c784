package unnamed;

import javax.swing.JLabel;

/** The close icon of a tab; it lights up under the mouse and a click closes the tab. */
class TabLabel extends JLabel {
	final ToolPanel tabs;

	TabLabel(ToolPanel tabs) {
		super(tabs.helpIcon);
		this.tabs = tabs;
		addMouseListener(new TabHoverListener(this, tabs));
	}
}
