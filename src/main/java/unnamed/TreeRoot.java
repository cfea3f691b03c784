package unnamed;

/** The root of a session's tree; it knows the tree view it belongs to. */
public class TreeRoot extends TreeNode
{
	final AbstractTreeView owner;

	public TreeRoot( AbstractTreeView owner )
	{
		super( "" );
		this.owner = owner;
		attach();
		applyExpanded( true, "" );
	}

	@Override
	public boolean isContainer()
	{
		return true;
	}

	@Override
	public TreeRoot getRoot()
	{
		return this;
	}

	/** The names of the expanded nodes below this one, one path a line. */
	public String getExpandedPaths( boolean recursive )
	{
		StringBuffer paths = new StringBuffer();
		collectExpanded( this, "", recursive, paths );
		return paths.toString();
	}

	private static void collectExpanded( TreeNode node, String path, boolean recursive, StringBuffer paths )
	{
		for ( TreeNode child : node.getChildren() ) {
			String childPath = path + "/" + child.name;
			if ( child.isExpanded() ) {
				paths.append( childPath ).append( '\n' );
				if ( recursive ) {
					collectExpanded( child, childPath, true, paths );
				}
			}
		}
	}

	/** Expands again the nodes that getExpandedPaths listed. */
	public void restoreExpanded( String paths, boolean recursive, String context )
	{
		restore( this, "", "\n" + paths, recursive, context );
	}

	private static void restore( TreeNode node, String path, String paths, boolean recursive, String context )
	{
		for ( TreeNode child : node.getChildren() ) {
			String childPath = path + "/" + child.name;
			if ( paths.indexOf( "\n" + childPath + "\n" ) != -1 ) {
				child.applyExpanded( true, context );
				if ( recursive ) {
					restore( child, childPath, paths, true, context );
				}
			}
		}
	}
}
