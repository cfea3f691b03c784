package unnamed;

/** A node whose label counts what its children hold. */
public class CountNode extends TreeNode
{
	final Application owner;

	public CountNode( Application owner )
	{
		super( Strings.decode( "" ) );
		this.owner = owner;
	}

	@Override
	public boolean isContainer()
	{
		return true;
	}

	public long sumChildCounts()
	{
		long sum = 0;
		for ( TreeNode child : getChildren() ) {
			sum += child.getChildCount();
		}
		return sum;
	}
}
