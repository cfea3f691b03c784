/*
 * Panel whose preferred width is forced to 80 under a recognised look and feel, while its height
 * stays as the layout computes it.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.LayoutManager;

import javax.swing.JPanel;

class FixedWidthPanel extends JPanel {
	final StyleToolbar owner;

	FixedWidthPanel(StyleToolbar owner, LayoutManager lm) {
		super(lm);
		this.owner = owner;
	}

	@Override
	public Dimension getPreferredSize() {
		Dimension ps = super.getPreferredSize();
		if (LookAndFeelManager.isKnownLookAndFeel()) ps.width = 80;
		return ps;
	}
}
