/*
 * Handles the reply to adding a roster item to its contact or block list. On a success header it
 * sets the attribute and, for contacts, stores a property and an optional group. It then fires the
 * matching added event. Other headers, and onFailure, go through reportError. A parsed reply
 * always ends with callback.onComplete.
 */
package unnamed;

class ResultHandler2 extends PacketListener
{
	final Item2 connection;
	final Attribute type;
	final TransferCallback callback;
	final RosterUpdater owner;
	ResultHandler2(RosterUpdater rosterUpdater, Item2 buddyConnection, Attribute attribute,
			TransferCallback resultCallback)
	{
		this.owner = rosterUpdater;
		this.connection = buddyConnection;
		this.type = attribute;
		this.callback = resultCallback;
	}

	public void onResponse(ParsedCommand blc)
	{
		// The header is compared with equals, so a reply without a header would throw here rather
		// than be reported.
		if (blc.getHeader().equals(Strings.decode("")))
		{
			connection.setAttribute(type, true);
			if (type.equals(Attribute.CONTACT_LIST))
			{
				// The first two characters of field 3 are dropped; for example a field "ab1234"
				// stores "1234".
				connection.setProperty(Strings.decode(""), blc.get(3).substring(2));
				// Field 4 is optional: the item joins the named group only when the reply has more
				// than four fields.
				if (blc.size() > 4)
				{
					String nodeName = blc.get(4);
					ItemGroup node = owner.roster.findChannel(nodeName);
					connection.getGroups().addGroup(node);
				}
				owner.roster.getListener().itemChanged(connection, EventType.CONTACT_ADDED);
			}
			if (type.equals(Attribute.BLOCK_LIST))
			{
				owner.roster.getListener().itemChanged(connection, EventType.BLOCK_ADDED);
			}
		}
		else
		{
			reportError(blc.getHeader());
		}
		// Called after both branches, so the caller learns the request finished whether it
		// succeeded or not.
		callback.onComplete();
	}

	private void reportError(String httpMessage)
	{
		System.err.println(Strings.decode("") + connection + Strings.decode("") +
				type + " : " + httpMessage);
		// Contact failures get a message localized through ErrorMessages, while block failures
		// pass the raw reply header on.
		if (type.equals(Attribute.CONTACT_LIST))
		{
			owner.roster.getListener().itemChanged(connection, EventType.CONTACT_ADD_FAILED, ErrorMessages.localize(httpMessage));
		}
		else
		if (type.equals(Attribute.BLOCK_LIST))
		{
			owner.roster.getListener().itemChanged(connection, EventType.BLOCK_ADD_FAILED, httpMessage);
		}
		else if (StringUtils.equalsIgnoreCaseNullSafe(httpMessage, Strings.decode("")))
		{
				Log.error(Strings.decode("") + connection.getId() + Strings.decode("") + type + Strings.decode(""));
		}
	}

	public void onFailure()
	{
		// The reason is a fixed decoded text, and callback.onComplete is not called on this path.
		reportError(Strings.decode(""));
	}
}
