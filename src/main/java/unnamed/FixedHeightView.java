package unnamed;

/** A tree node that shows the session's summary line. */
public class FixedHeightView extends TreeNode
{
	public FixedHeightView( String name )
	{
		super( name );
	}
}
