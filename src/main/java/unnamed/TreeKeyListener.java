/*
 * Maps the arrow keys to selection and expansion moves on the owner's screen, and hands Enter to
 * the owner.
 */
package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/** Moves the tree's selection with the arrow keys; Enter runs or opens the selected node. */
class TreeKeyListener extends KeyAdapter
{
	final ObjectTreePanel owner;

	TreeKeyListener( ObjectTreePanel owner )
	{
		this.owner = owner;
	}

	@Override
	public void keyPressed( KeyEvent e )
	{
		switch ( e.getKeyCode() ) {
			case KeyEvent.VK_UP:
				owner.screen.selectPrevious();
				break;
			case KeyEvent.VK_DOWN:
				owner.screen.selectNext();
				break;
			case KeyEvent.VK_LEFT:
				// Left toggles the selected node rather than only collapsing it.
				owner.screen.toggleExpansion();
				break;
			case KeyEvent.VK_RIGHT:
				owner.screen.expandSelected();
				break;
			case KeyEvent.VK_ENTER:
				// Enter is passed on only while a node is selected; otherwise the key is ignored.
				if ( owner.screen.getSelectedItem() != null ) {
					owner.handleKeyEvent( e );
				}
				break;
			default:
		}
	}
}
