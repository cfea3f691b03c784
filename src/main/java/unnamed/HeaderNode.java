package unnamed;

/** A heading in a session's tree. */
public class HeaderNode extends TreeNode
{
	public HeaderNode( String name )
	{
		super( name );
	}
}
