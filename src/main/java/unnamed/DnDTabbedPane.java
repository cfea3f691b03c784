/*
 * A tabbed pane whose tabs can be dragged to a new position. A drag gesture reaches a DragStarter,
 * and the glass pane, a drop target, shows a picture of the dragged tab and an indicator bar.
 * tabIndexAt turns a pointer position into a gap index between tabs, the show indicator methods
 * place the bar at that gap, and moveTab turns the gap into the final index. dragIndex holds the
 * dragged tab, or -1 when no drag is running; painting of the bar depends on it.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragSource;
import java.awt.dnd.DropTarget;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

public abstract class DnDTabbedPane extends JTabbedPane {
	final ImageOverlayPanel dropGlass = new ImageOverlayPanel();
	/**
	 * Set to an empty rectangle to hide the bar. paintComponent fills it while a drag runs.
	 */
	final Rectangle2D dropIndicator = new Rectangle2D.Double();
	private Color lineColor;
	int dragIndex = -1;
	private boolean reorderable = true;

	public boolean isReorderable() {
		return reorderable;
	}

	/**
	 * Returns the gap a point falls into: 0 is before the first tab and the tab count is after the
	 * last one. Each tab's bounds are shifted back by half a tab, so the right half of tab i and
	 * the left half of tab i+1 give i+1. For example, with 100-pixel tabs at x=0 and x=100, x=130
	 * falls in the shifted range 50 to 150 and gives gap 1.
	 */
	final int tabIndexAt(final Point position) {
		final Point point = SwingUtilities.convertPoint(dropGlass, position,
				this);
		int tabIndex;
		final boolean horizontal;
		tabIndex = -1;
		horizontal = getTabPlacement() == TOP || getTabPlacement() == BOTTOM;
		for (int i = 0; i < getTabCount(); ++i) {
			final Rectangle bounds = getBoundsAt(i);
			if (horizontal) {
				bounds.setRect(bounds.x - bounds.width / 2, bounds.y,
						bounds.width, bounds.height);
			} else {
				bounds.setRect(bounds.x, bounds.y - bounds.height / 2,
						bounds.width, bounds.height);
			}
			if (bounds.contains(point)) {
				tabIndex = i;
				break;
			}
		}
		if (tabIndex < 0) {
			// past the last tab means "append at the end"
			final Rectangle bounds = getBoundsAt(getTabCount() - 1);
			if (horizontal) {
				bounds.setRect(bounds.x + bounds.width / 2, bounds.y,
						bounds.width, bounds.height);
			} else {
				bounds.setRect(bounds.x, bounds.y + bounds.height / 2,
						bounds.width, bounds.height);
			}
			tabIndex = bounds.contains(point) ? getTabCount() : -1;
		}
		return tabIndex;
	}

	final void moveTab(final int prevIndex, final int newIndex) {
		// Removing the tab first shifts later tabs left, so a move to the right targets
		// newIndex-1. For example, tab 0 dropped at gap 3 ends at index 2. A negative gap or an
		// unchanged index is ignored.
		if (newIndex >= 0 && prevIndex != newIndex) {
			if (prevIndex < newIndex)
				moveTabTo(prevIndex, newIndex - 1);
			else
				moveTabTo(prevIndex, newIndex);
		}
	}

	public void moveTabTo(final int prevIndex, final int newIndex) {
		// Title, icon, tooltip and component are read before remove, because the tab's data goes
		// with it. Only these four are carried over.
		final Component comp = getComponentAt(prevIndex);
		final String title = getTitleAt(prevIndex);
		final Icon icon = getIconAt(prevIndex);
		final String tip = getToolTipTextAt(prevIndex);

		remove(prevIndex);
		insertTab(title, icon, comp, tip, newIndex);
		setSelectedIndex(newIndex);
	}

	final void showVerticalIndicator(final int newIndex) {
		// Hides the bar when there is no gap, or when the gap sits on either side of the dragged
		// tab (dragIndex or dragIndex+1), since a drop there would not move it. Otherwise it draws
		// a 3-pixel vertical bar at the right edge of the tab before the gap, or at x=-1 for gap
		// 0.
		if (newIndex < 0 || dragIndex == newIndex || newIndex - dragIndex == 1) {
			dropIndicator.setRect(0, 0, 0, 0);
		} else if (newIndex == getTabCount()) {
			final Rectangle rectangle = getBoundsAt(getTabCount() - 1);
			dropIndicator.setRect(rectangle.x + rectangle.width - 1,
					rectangle.y, 3, rectangle.height);
		} else if (newIndex == 0) {
			final Rectangle rectangle = getBoundsAt(0);
			dropIndicator.setRect(-1, rectangle.y, 3, rectangle.height);
		} else {
			final Rectangle rectangle = getBoundsAt(newIndex - 1);
			dropIndicator.setRect(rectangle.x + rectangle.width - 1,
					rectangle.y, 3, rectangle.height);
		}
	}

	final void showHorizontalIndicator(final int newIndex) {
		// Same gap rules as the vertical bar, for tabs stacked vertically: a 3-pixel horizontal
		// bar at the bottom edge of the tab before the gap, or at y=-1 for gap 0.
		if (newIndex < 0 || dragIndex == newIndex || newIndex - dragIndex == 1) {
			dropIndicator.setRect(0, 0, 0, 0);
		} else if (newIndex == getTabCount()) {
			final Rectangle rectangle = getBoundsAt(getTabCount() - 1);
			dropIndicator.setRect(rectangle.x, rectangle.y + rectangle.height
					- 1, rectangle.width, 3);
		} else if (newIndex == 0) {
			final Rectangle rectangle = getBoundsAt(0);
			dropIndicator.setRect(rectangle.x, -1, rectangle.width, 3);
		} else {
			final Rectangle rectangle = getBoundsAt(newIndex - 1);
			dropIndicator.setRect(rectangle.x, rectangle.y + rectangle.height
					- 1, rectangle.width, 3);
		}
	}

	/**
	 * dragIndex must already hold the dragged tab. When reordering is allowed, the whole component
	 * is painted into an ARGB image and cropped to that tab's bounds for the glass pane. The start
	 * point is converted into glass pane coordinates.
	 */
	void startDrag(final Component component, final Point point) {
		getRootPane().setGlassPane(dropGlass);
		if (isReorderable()) {
			final Rectangle rectangle = getBoundsAt(dragIndex);
			final BufferedImage image = new BufferedImage(component
					.getWidth(), component.getHeight(),
					BufferedImage.TYPE_INT_ARGB);
			final Graphics bufferedImageGraphics = image.getGraphics();
			component.paint(bufferedImageGraphics);
			final BufferedImage bufferedImage = image.getSubimage(
					rectangle.x, rectangle.y, rectangle.width,
					rectangle.height);
			dropGlass.setImage(bufferedImage);
			image.flush();
		}
		final Point point2 = SwingUtilities.convertPoint(component,
				point, dropGlass);
		dropGlass.setPosition(point2);
		dropGlass.setVisible(true);
	}

	final Rectangle getTabsBounds() {
		// Spans the full width, from the top down to the bottom edge of the last tab.
		final Rectangle bounds = getUI().getTabBounds(this,
				getTabCount() - 1);
		return new Rectangle(0, 0, getWidth(), bounds.y + bounds.height);
	}

	@Override
	public void paintComponent(final Graphics g) {
		// The bar is filled after the normal painting so it shows on top of the tabs.
		super.paintComponent(g);
		if (dragIndex >= 0) {
			final Graphics2D graphics2d = (Graphics2D) g;
			graphics2d.setPaint(lineColor);
			graphics2d.fill(dropIndicator);
		}
	}

	public DnDTabbedPane() {
		// The drop target sits on the glass pane, not on the tabs, so drops are received wherever
		// the glass pane covers the window during a drag.
		super();
		lineColor = Color.blue;
		final ReorderDragListener reorderDragListener = new ReorderDragListener(
				this);
		final ImageTransferable imageTransferable = new ImageTransferable(this);
		final DragStarter dragStarter = new DragStarter(this, imageTransferable,
				reorderDragListener);
		new DropTarget(dropGlass, DnDConstants.ACTION_MOVE, new TabDropListener(
				this), true);
		new DragSource().createDefaultDragGestureRecognizer(this,
				DnDConstants.ACTION_MOVE, dragStarter);
	}
}
