package unnamed;

import java.awt.Dimension;
import java.awt.LayoutManager;

import javax.swing.JPanel;

/** A bar of the playback controls: as wide as there is room, as high as its buttons. */
class FixedHeightPanel extends JPanel {
	final PlaybackControlPanel owner;

	FixedHeightPanel(PlaybackControlPanel owner, LayoutManager lm) {
		super(lm);
		this.owner = owner;
	}

	@Override
	public Dimension getMaximumSize() {
		return new Dimension(Short.MAX_VALUE, getPreferredSize().height);
	}
}
