/*
 * Fills PanelWrapper's panel with the node's own component (impl) on top and, below it, a vertical
 * box of child views indented 12 pixels. The box starts hidden, so a node shows collapsed until
 * setExpanded(true), and its visibility is the expanded state. Children are added through their
 * nodes' views.
 */
package unnamed;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;

/** The view of a tree node with children: its title above, its children's views below when expanded. */
public class ExpandablePanel2 extends PanelWrapper
{
	private final JPanel children = new JPanel();

	public ExpandablePanel2( TreeNode item )
	{
		super( item );
		// panel and impl are fields of PanelWrapper; this assigns panel a new panel that holds
		// both parts.
		panel = new JPanel( new BorderLayout() );
		panel.setOpaque( false );
		children.setLayout( new BoxLayout( children, BoxLayout.Y_AXIS ) );
		children.setOpaque( false );
		children.setBorder( BorderFactory.createEmptyBorder( 0, 12, 0, 0 ) );
		children.setVisible( false );
		panel.add( impl.getComponent(), BorderLayout.NORTH );
		panel.add( children );
	}

	@Override
	public JComponent getComponent()
	{
		return panel;
	}

	public boolean isExpanded()
	{
		return children.isVisible();
	}

	public void setExpanded( boolean expanded )
	{
		children.setVisible( expanded );
		// Revalidating the parents lets the enclosing layouts take the new height.
		ComponentUtils.revalidateParents( children );
	}

	public void addNode( TreeNode node )
	{
		// Each node's view must be a PanelWrapper, or the cast throws a ClassCastException.
		children.add( ( (PanelWrapper) node.getView() ).getComponent() );
	}

	public void insertNode( TreeNode node, int index )
	{
		// The index counts components in the box, so 0 puts the node first.
		children.add( ( (PanelWrapper) node.getView() ).getComponent(), index );
		ComponentUtils.revalidateParents( children );
	}
}
