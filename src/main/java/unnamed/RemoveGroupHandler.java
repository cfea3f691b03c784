/*
 * Handles the reply to a delete-group request. It unregisters the group and fires GROUP_REMOVED on
 * success, or fires GROUP_REMOVE_FAILED with the reply header.
 */
package unnamed;

class RemoveGroupHandler extends PacketListener
{
final ItemGroup node;
final RosterUpdater owner;
	RemoveGroupHandler(RosterUpdater rosterUpdater, ItemGroup buddyInfo)
	{
		this.owner = rosterUpdater;
		this.node = buddyInfo;
	}

	public void onResponse(ParsedCommand command)
	{
		if (command.isHeader(Strings.decode("")))
		{
			// The group is removed from the channel manager by identifier before listeners are
			// told, so they no longer find it there.
			owner.roster.getChannelManager().removeGroup(node.getIdentifier());
			owner.roster.getListener().groupChanged(node, Context2.GROUP_REMOVED);
		} else
		{
			owner.roster.getListener().groupChanged(node, Context2.GROUP_REMOVE_FAILED, command.getHeader());
		}
	}
}
