/*
 * Checks both press and release, since platforms differ on which one is the popup trigger; the
 * link menu is built once per view and then reused.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Shows the link menu of a DocumentView2 on a right click.
 */
class PaneMouseListener extends MouseAdapter
{
	final DocumentView2 view;

	PaneMouseListener(DocumentView2 view)
	{
		this.view = view;
	}

	@Override
	public void mousePressed(MouseEvent e)
	{
		showMenu(e);
	}

	@Override
	public void mouseReleased(MouseEvent e)
	{
		showMenu(e);
	}

	private void showMenu(MouseEvent e)
	{
		if(!e.isPopupTrigger())
			return;
		// Made on first use and kept in the view's lastTab.
		if(view.lastTab == null)
			view.lastTab = new LinkPopupMenu(view.pane, view.context);
		view.lastTab.getContextMenu(e).show(view.pane, e.getX(), e.getY());
	}
}
