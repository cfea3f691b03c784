/*
 * Handles the server's reply to a request that took a roster item out of a group, then notifies
 * the roster's listener.
 */
package unnamed;

class AttachHandler extends PacketListener
{
final Item2 connection;
final ItemGroup node;
final RosterUpdater owner;
	AttachHandler(RosterUpdater rosterUpdater, Item2 buddyConnection, ItemGroup buddyInfo)
	{
		this.owner = rosterUpdater;
		this.connection = buddyConnection;
		this.node = buddyInfo;
	}

	public void onResponse(ParsedCommand command)
	{
		// The reply is not checked, so the local group membership is dropped and
		// REMOVED_FROM_GROUP is fired whatever header arrives.
		connection.getGroups().removeGroup(node);
		owner.roster.getListener().itemChanged(connection, EventType.REMOVED_FROM_GROUP);
	}
}
