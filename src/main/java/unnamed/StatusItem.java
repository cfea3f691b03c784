package unnamed;

/** A node of the main screen's toolbar that shows a status. */
public abstract class StatusItem extends TreeNode
{
	public StatusItem( String name )
	{
		super( name );
	}
}
