/*
 * Roster listener that adds a DisplayNamePanel for each newly added item that is not ignored; it
 * does nothing for other item events and for every group event.
 */
package unnamed;

class SessionListener2 extends NullListener
{
final RosterUpdater owner;
	SessionListener2(RosterUpdater rosterUpdater)
	{
		this.owner = rosterUpdater;
	}

	public void itemChanged(Item2 buddyConnection, EventType e, Object data)
	{
		if (e == EventType.ITEM_ADDED)
		{
			// Ignored items get no panel, so the panel set only ever grows by items the user has
			// not ignored.
			if (buddyConnection.isIgnored())
			{
				return;
			}

			owner.panels.addPanel(new DisplayNamePanel(buddyConnection));
		}
	}

	public void groupChanged(ItemGroup buddyInfo, Context2 context, Object obj)
	{
	}
}
