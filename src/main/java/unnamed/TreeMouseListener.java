package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** A click beside the nodes clears the selection; the popup trigger shows the tree's menu. */
class TreeMouseListener extends MouseAdapter
{
	final ObjectTreePanel owner;

	TreeMouseListener( ObjectTreePanel owner )
	{
		this.owner = owner;
	}

	@Override
	public void mouseClicked( MouseEvent e )
	{
		owner.screen.setSelected( null );
		owner.requestFocusInWindow();
	}

	@Override
	public void mouseReleased( MouseEvent e )
	{
		if ( ComponentUtils.isPopupTrigger( e ) ) {
			PopupUtil.show( owner.getPopupMenu(), e );
		}
	}
}
