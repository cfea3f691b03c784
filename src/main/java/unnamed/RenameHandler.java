/*
 * Handles the reply to a rename-group request. On success it applies the new name, and on failure
 * it reports GROUP_RENAME_FAILED with the reply header.
 */
package unnamed;

class RenameHandler extends PacketListener
{
final ItemGroup node;
final RosterUpdater owner;
	RenameHandler(RosterUpdater rosterUpdater, ItemGroup buddyInfo)
	{
		this.owner = rosterUpdater;
		this.node = buddyInfo;
	}

	public void onResponse(ParsedCommand command)
	{
		if (command.isHeader(Strings.decode("")))
		{
			// The new name comes from the reply's decoded field 1, not from the name that was
			// requested.
			node.setName(command.getDecoded(1));
			owner.roster.getListener().groupChanged(node, Context2.GROUP_RENAMED);
		} else
		{
			owner.roster.getListener().groupChanged(node, Context2.GROUP_RENAME_FAILED, command.getHeader());
		}
	}
}
