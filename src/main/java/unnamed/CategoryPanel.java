/*
 * Builds a two-row picker above a read-only HTML preview pane. The top strip holds a 32-pixel
 * label for each visible, non-empty item group. The bottom strip holds 64-pixel icon labels for
 * cached items. refreshItems fills the bottom strip: null shows every item, and a group narrows it
 * to items that list that group.
 */
package unnamed;

import static unnamed.StringDecoder.decode;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.border.Border;

public class CategoryPanel extends JPanel {
	static final Icon headerIcon = IconLoader.loadIcon(decode(""));
	static final Icon footerIcon = IconLoader.loadIcon(decode(""));
	static final Border etchedBorder = BorderFactory.createEtchedBorder(Color.black, Color.gray);
	static final Border errorBorder = BorderFactory.createEtchedBorder(Color.red, Color.gray);
	Application owner;
	private TabStrip bottomStrip;
	HtmlTextPane previewArea;

	public CategoryPanel(Application owner) {
		this.owner = owner;
		buildLayout();
		// This must run after buildLayout, because refreshItems clears bottomStrip and buildLayout
		// is what creates it; null means no group filter at start.
		refreshItems(null);
	}

	private void buildLayout() {
		setLayout(new BorderLayout());
		JPanel pane = new JPanel();
		pane.setLayout(new BoxLayout(pane, BoxLayout.Y_AXIS));
		TabStrip strip = new TabStrip(this);
		strip.setPreferredSize(new Dimension(0, 32));
		// Hidden groups and groups with no items get no label, so the top strip can end up empty.
		for (ItemGroup group : owner.getChannelManager().getGroups())
			if (group.isVisible() && group.size() > 0)
				strip.addItem(new HeightLabel(this, group, 32));
		strip.layoutItems();
		pane.add(strip.getComponent());

		bottomStrip = new TabStrip(this);
		bottomStrip.setPreferredSize(new Dimension(0, 64));
		pane.add(bottomStrip.getComponent());
		add(pane);

		previewArea = new HtmlTextPane();
		previewArea.setEditable(false);
		add(previewArea);
	}

	final void refreshItems(ItemGroup group) {
		// Clearing first keeps repeated calls from stacking labels left over from an earlier
		// filter.
		bottomStrip.removeAll();
		for (Item2 item : owner.getAccountCache().toArray2()) {
			if (group == null || item.getGroups().contains(group)) {
				IconLabel button = new IconLabel(this, item, 64);
				bottomStrip.addItem(button);
			}
		}

		bottomStrip.layoutItems();
		ComponentUtils.revalidateParents(bottomStrip.getComponent());
	}
}
