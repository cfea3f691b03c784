/*
 * Item browser panel that formats each original string through ActionLabels, using the
 * application's current item.
 */
package unnamed;

class TextResolver extends ItemBrowserPanel
{
	final TabList tabList;

	TextResolver( TabList aMessagePanel, Application aApp, PropertyKey aAttribute, ActionPanel aTransferList )
	{
		super( aApp, aAttribute, aTransferList );
		tabList = aMessagePanel;
	}

	@Override
	public String formatText( String aOriginal )
	{
		return ActionLabels.formatText( App.currentItem(), aOriginal );
	}
}
