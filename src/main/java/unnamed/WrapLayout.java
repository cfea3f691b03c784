/*
 * A left-aligned FlowLayout whose preferred size wraps the visible components into rows no wider
 * than the container's current width.
 */
package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;

/** A flow layout whose preferred size wraps its rows to the width it is given, as in a scroll pane. */
public class WrapLayout extends FlowLayout {
	public WrapLayout() {
		super(FlowLayout.LEFT);
	}

	@Override
	public Dimension preferredLayoutSize(Container target) {
		synchronized (target.getTreeLock()) {
			int width = target.getWidth() > 0 ? target.getWidth() : (target.getParent() != null ? target.getParent().getWidth() : 0);
			// If neither the target nor its parent has a width yet, everything goes on a single
			// row.
			if (width <= 0)
				width = Integer.MAX_VALUE;
			Insets insets = target.getInsets();
			int maxWidth = width - insets.left - insets.right - getHgap() * 2;
			int rowWidth = 0, rowHeight = 0, height = 0, widest = 0;
			for (int i = 0; i < target.getComponentCount(); i++) {
				Component c = target.getComponent(i);
				if (!c.isVisible())
					continue;
				Dimension d = c.getPreferredSize();
				// A row wraps only once it holds something, so an over-wide component sits alone;
				// with maxWidth 100, hgap 5 and widths 40, 40, 40, the third makes 130, starts row
				// two, and widest stays 85.
				if (rowWidth > 0 && rowWidth + getHgap() + d.width > maxWidth) {
					height += rowHeight + getVgap();
					rowWidth = 0;
					rowHeight = 0;
				}
				rowWidth += (rowWidth > 0 ? getHgap() : 0) + d.width;
				rowHeight = Math.max(rowHeight, d.height);
				widest = Math.max(widest, rowWidth);
			}
			height += rowHeight;
			return new Dimension(widest + insets.left + insets.right + getHgap() * 2, height + insets.top + insets.bottom + getVgap() * 2);
		}
	}
}
