/*
 * Handles the reply to a request that put a roster item into a group, and records the membership
 * locally only when the reply reports success.
 */
package unnamed;

class DisconnectHandler extends PacketListener
{
final Item2 connection;
final ItemGroup node;
final RosterUpdater owner;
	DisconnectHandler(RosterUpdater rosterUpdater, Item2 buddyConnection, ItemGroup buddyInfo)
	{
		this.owner = rosterUpdater;
		this.connection = buddyConnection;
		this.node = buddyInfo;
	}

	public void onResponse(ParsedCommand command)
	{
		// Any other header is ignored, so neither the local membership nor the listener changes on
		// failure.
		if (command.isHeader(Strings.decode("")))
		{
			connection.getGroups().addGroup(node);
			owner.roster.getListener().itemChanged(connection, EventType.ADDED_TO_GROUP);
		}
	}
}
