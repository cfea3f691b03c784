package unnamed;

import java.awt.LayoutManager;

/**
 * The close bar of the playback controls. The place of each bar in the controls' layout is a
 * hidden text, so both would share the centre: this bar holds the play bar added before it.
 */
class FixedHeightPanel2 extends FixedHeightPanel {
	FixedHeightPanel2(PlaybackControlPanel owner, LayoutManager lm) {
		super(owner, lm);
		if (owner.getComponentCount() > 0)
			add(owner.getComponent(0));
	}
}
