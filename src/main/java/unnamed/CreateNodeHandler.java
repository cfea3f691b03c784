/*
 * Handles the reply to a create-group request and reports success or failure to the roster's
 * listener with the group involved.
 */
package unnamed;

class CreateNodeHandler extends PacketListener
{
	final String nodeName;
	final RosterUpdater owner;
	CreateNodeHandler(RosterUpdater rosterUpdater, String s)
	{
		this.owner = rosterUpdater;
		this.nodeName = s;
	}

	public void onResponse(ParsedCommand blc)
	{
		if (blc.isHeader(Strings.decode("")))
		{
			// On success, field 1 of the reply is the group identifier and field 0 holds its
			// encoded display name.
			String nodeIdentifier = blc.get(1);
			ItemGroup node = owner.roster.findChannel(nodeIdentifier);
			node.setName(blc.getDecoded(0));
			node.setVisible(true);
			owner.roster.getListener().groupChanged(node, Context2.GROUP_CREATED);
		}
		else
		{
			// On failure no group comes back, so a new ItemGroup carrying the requested name is
			// built only to carry the name and reply header into GROUP_CREATE_FAILED.
			ItemGroup buddyInfo = new ItemGroup(owner.roster, nodeName);
			buddyInfo.setName(nodeName);
			owner.roster.getListener().groupChanged(buddyInfo, Context2.GROUP_CREATE_FAILED, blc.getHeader());
		}
	}
}
