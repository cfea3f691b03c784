package unnamed;

/**
 * Menu builder whose chosen items are registered with the owner
 * and added to its combo box.
 */
class SelectionFilter extends DocumentMenuBuilder
{
	final MouseClickAdapter owner;

	SelectionFilter( MouseClickAdapter aTrimmingPanel, Application aApp, boolean inMinimal, boolean vertical, boolean topHalf, boolean showResults )
	{
		super( aApp, inMinimal, vertical, topHalf, showResults );
		owner = aTrimmingPanel;
	}

	@Override
	public void performAction( SourceItem fnord )
	{
		owner.owner.applyFlag( fnord, true );
		owner.owner.combo.addItem( fnord );
	}

	@Override
	public boolean isDisabledFor( SourceItem aUser )
	{
		return owner.owner.accepts( aUser );
	}

	@Override
	public boolean shouldInclude( SourceItem aUser )
	{
		return ( (Item2)aUser ).has( Attribute.SELECTABLE );
	}
}
