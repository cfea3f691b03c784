/*
 * Wraps a tree node's panel as a leaf view. It shows the wrapped component with a one-pixel empty
 * border and hands the mouse events on it to BorderHighlightListener.
 */
package unnamed;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.border.Border;

/** The view of a leaf of the tree: its title, framed when the mouse is over it. */
public class Decorator extends PanelWrapper
{
	/**
	 * This has the same one-pixel width as the gray line border, so switching between the two does
	 * not move the content.
	 */
	static final Border normalBorder = BorderFactory.createEmptyBorder( 1, 1, 1, 1 );
	static final Border highlightBorder = BorderFactory.createLineBorder( Color.gray );

	final ViewPanel2 target;

	public Decorator( TreeNode item )
	{
		super( item );
		target = impl;
		target.getComponent().setBorder( normalBorder );
		target.getComponent().addMouseListener( new BorderHighlightListener( this ) );
	}

	@Override
	public JComponent getComponent()
	{
		return target.getComponent();
	}

	/**
	 * A leaf never expands, and setExpanded, addNode and insertNode do nothing.
	 */
	public boolean isExpanded()
	{
		return false;
	}

	public void setExpanded( boolean expanded )
	{
	}

	public void addNode( TreeNode node )
	{
	}

	public void insertNode( TreeNode node, int index )
	{
	}
}
