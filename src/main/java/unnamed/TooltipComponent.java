package unnamed;

/** The tooltip view of a tree node where the native tooltip class is present. */
public class TooltipComponent extends TooltipLabelHolder
{
	public TooltipComponent( TreeNode node )
	{
		super( node );
	}
}
