package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A node of a session's tree, with its children and its view in the tree panel. */
public class TreeNode
{
	protected String name;
	TreeNode parent;
	private final List children = new ArrayList();
	private TreeNodeView view;
	private boolean expanded;
	private boolean shown = true;

	public TreeNode( String name )
	{
		this.name = name;
	}

	// ---- what kind of node

	public boolean isContainer()
	{
		return false;
	}

	public boolean isExpandable()
	{
		return isContainer();
	}

	public boolean isSelectable()
	{
		return true;
	}

	public boolean isVisible()
	{
		return true;
	}

	public boolean isSticky()
	{
		return false;
	}

	public boolean isRemovable()
	{
		return false;
	}

	public int getType()
	{
		return 0;
	}

	public int getOrder()
	{
		return 0;
	}

	public String getLabel()
	{
		return name;
	}

	public String toKey()
	{
		return name;
	}

	/** The text the tree sorts and filters by. */
	public String getTooltip()
	{
		return toKey();
	}

	@Override
	public String toString()
	{
		return name;
	}

	// ---- structure

	public TreeNode getParent()
	{
		return parent;
	}

	public TreeNode[] getChildren()
	{
		return (TreeNode[]) children.toArray( new TreeNode[0] );
	}

	public int getChildCount()
	{
		return children.size();
	}

	public int getVisibleChildCount()
	{
		int count = 0;
		for ( TreeNode child : getChildren() ) {
			if ( child.shown && child.isVisible() ) {
				count++;
			}
		}
		return count;
	}

	public int getDepth()
	{
		return parent == null ? 0 : parent.getDepth() + 1;
	}

	/** The visible child from index on, stepping by dir, or null. */
	public TreeNode findVisible( int index, int dir )
	{
		for ( int i = index; i >= 0 && i < children.size(); i += dir ) {
			TreeNode child = (TreeNode) children.get( i );
			if ( child.shown && child.isVisible() ) {
				return child;
			}
		}
		return null;
	}

	/** The next visible node beside this one in dir, or null. */
	public TreeNode getSibling( int dir )
	{
		return parent == null ? null : parent.findVisible( parent.children.indexOf( this ) + dir, dir );
	}

	public boolean hasChildNamed( String childName )
	{
		return getChildByName( childName ) != null;
	}

	public TreeNode getChildByName( String childName )
	{
		for ( TreeNode child : getChildren() ) {
			if ( child.name.equals( childName ) ) {
				return child;
			}
		}
		return null;
	}

	/** Adds the child at the end. */
	public void addChild( TreeNode child, String context )
	{
		addChild( child, true, context );
	}

	public void addChild( TreeNode child, boolean refresh, String context )
	{
		place( child, children.size(), refresh );
	}

	/** Adds the child where the tree's order puts it. */
	public void insertChild( TreeNode child, boolean refresh, String context )
	{
		AbstractTreeView tree = getTreeView();
		int index = 0;
		while ( index < children.size() && tree != null && tree.compare( (TreeNode) children.get( index ), child ) <= 0 ) {
			index++;
		}
		place( child, index, refresh );
	}

	private void place( TreeNode child, int index, boolean refresh )
	{
		child.parent = this;
		children.add( index, child );
		child.attach();
		if ( view != null && child.view != null ) {
			view.insertNode( child, index );
		}
		if ( refresh ) {
			refresh( false, false, "" );
		}
	}

	/** Gives the node its view once it hangs in a tree that has a view provider. */
	void attach()
	{
		AbstractTreeView tree = getTreeView();
		if ( view == null && tree != null && tree.getView() != null ) {
			view = tree.getView().getAction( this );
		}
		for ( TreeNode child : getChildren() ) {
			child.attach();
			if ( view != null && child.view != null ) {
				view.addNode( child );
			}
		}
	}

	public void removeChild( TreeNode child )
	{
		if ( children.remove( child ) ) {
			child.parent = null;
			child.dispose();
			refresh( false, false, "" );
		}
	}

	/** Removes the children whose name starts with prefix. */
	public void removeMatching( String prefix )
	{
		for ( TreeNode child : getChildren() ) {
			if ( child.name.startsWith( prefix ) ) {
				removeChild( child );
			}
		}
	}

	/** Removes the node wherever it hangs below this one. */
	public void removeNode( TreeNode node, String context )
	{
		if ( children.contains( node ) ) {
			removeChild( node );
		} else {
			for ( TreeNode child : getChildren() ) {
				child.removeNode( node, context );
			}
		}
	}

	/** Replaces a text in the names below this node; true when one changed. */
	public boolean replaceText( String oldText, String newText )
	{
		boolean changed = false;
		for ( TreeNode child : getChildren() ) {
			if ( child.name.indexOf( oldText ) != -1 ) {
				child.name = StringUtils.replace( child.name, oldText, newText );
				changed = true;
			}
			changed |= child.replaceText( oldText, newText );
		}
		return changed;
	}

	public TreeRoot getRoot()
	{
		return parent == null ? null : parent.getRoot();
	}

	AbstractTreeView getTreeView()
	{
		TreeRoot root = getRoot();
		return root == null ? null : root.owner;
	}

	// ---- state and view

	public TreeNodeView getView()
	{
		return view;
	}

	void setView( TreeNodeView view )
	{
		this.view = view;
	}

	public boolean isExpanded()
	{
		return expanded;
	}

	public void applyExpanded( boolean expand, String context )
	{
		expanded = expand;
		if ( view != null ) {
			view.setExpanded( expand );
		}
	}

	/** Shows the selection: the view asks the tree whether this node is selected. */
	public void setSelectedState( boolean refresh, boolean recursive, String context )
	{
		refresh( recursive, false, context );
	}

	public void refresh( boolean recursive, boolean force, String context )
	{
		if ( view != null ) {
			view.refresh();
		}
		if ( recursive ) {
			for ( TreeNode child : getChildren() ) {
				child.refresh( true, force, context );
			}
		}
	}

	/**
	 * Shows the node when it matches the tree's filter text, or when one of its children does;
	 * the filter passed in is used when the tree has none.
	 */
	public void applyFilter( String filter, boolean recursive, boolean suppressFocus, boolean suppressSelect, String context )
	{
		AbstractTreeView tree = getTreeView();
		String text = tree != null && tree.hasFilterText() ? tree.getFilterText() : filter;
		if ( recursive ) {
			for ( TreeNode child : getChildren() ) {
				child.applyFilter( text, true, suppressFocus, suppressSelect, context );
			}
		}
		shown = text == null || isContainer() && getVisibleChildCount() > 0
				|| getTooltip().toLowerCase().indexOf( text.toLowerCase() ) != -1;
		if ( view != null ) {
			view.toggleExpanded( shown && isVisible() );
		}
	}

	public void dispose()
	{
		for ( TreeNode child : getChildren() ) {
			child.dispose();
		}
		if ( view != null ) {
			view.dispose();
			view = null;
		}
	}
}
