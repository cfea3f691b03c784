package unnamed;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Map;

/** Binds the tree's nodes to their views and makes the views answer the mouse. */
public class MapPanel extends MouseAdapter
{
	final Application context;
	final MainScreen screen;
	private final Map nodes = new HashMap();

	public MapPanel( Application context, MainScreen screen )
	{
		this.context = context;
		this.screen = screen;
	}

	public void bind( TreeNode item, PanelWrapper view )
	{
		item.setView( view );
		nodes.put( view.impl.getComponent(), item );
		view.addMouseListener( this );
		view.refresh();
	}

	/** A click selects the node; a double click runs its item, or opens or closes it. */
	@Override
	public void mouseClicked( MouseEvent e )
	{
		TreeNode node = (TreeNode) nodes.get( e.getComponent() );
		if ( node == null || !node.isSelectable() ) {
			return;
		}
		screen.setSelected( node );
		if ( e.getClickCount() > 1 ) {
			if ( node instanceof AbstractAppWindow ) {
				context.execute( ( (AbstractAppWindow) node ).getCommand() );
			} else if ( node.isExpandable() ) {
				node.applyExpanded( !node.isExpanded(), "" );
			}
		}
	}

	@Override
	public void mouseReleased( MouseEvent e )
	{
		if ( ComponentUtils.isPopupTrigger( e ) ) {
			PopupUtil.show( context.getMainWindow().itemMenus.getMenuFor( screen.getSelectedWindow() ), e );
		}
	}
}
