/*
 * Handles the reply to removing a roster item from its contact or block list. On success it clears
 * the matching attribute and fires the matching removal event. On failure it logs the problem and
 * fires the matching failure event. A parsed reply always ends with callback.onComplete, while
 * onFailure only reports.
 */
package unnamed;

class FailureHandler extends PacketListener
{
final Item2 connection;
final Attribute type;
final TransferCallback callback;
final RosterUpdater owner;
	FailureHandler(RosterUpdater rosterUpdater, Item2 buddyConnection, Attribute attribute,
			TransferCallback resultCallback)
	{
		this.owner = rosterUpdater;
		this.connection = buddyConnection;
		this.type = attribute;
		this.callback = resultCallback;
	}

	public String toString()
	{
		return Strings.decode("") + connection;
	}

	public void onResponse(ParsedCommand command)
	{
		if (command.isHeader(Strings.decode("")))
		{
			// The attribute is cleared before any event fires, so listeners see the updated state.
			connection.setAttribute(type, false);
			if (type.equals(Attribute.CONTACT_LIST))
			{
				owner.roster.getListener().itemChanged(connection, EventType.CONTACT_REMOVED);
			}
			if (type.equals(Attribute.BLOCK_LIST))
			{
				owner.roster.getListener().itemChanged(connection, EventType.BLOCK_REMOVED);
			}
		}
		else
		{
			reportFailure(command.getHeader());
		}
		// This runs after both the success path and the error path, but only when a reply was
		// parsed.
		callback.onComplete();
	}

	/**
	 * No reply was received, so the reason is a fixed decoded text and callback.onComplete is not
	 * called on this path.
	 */
	public void onFailure()
	{
		reportFailure(Strings.decode(""));
	}

	public void reportFailure(String s)
	{
		System.err.println(Strings.decode("") + connection + Strings.decode("") + type + " : " + s);
		// The two type checks are independent; an attribute that matches neither list is only
		// printed to stderr.
		if (type.equals(Attribute.CONTACT_LIST))
		{
			owner.roster.getListener().itemChanged(connection, EventType.CONTACT_REMOVE_FAILED, s);
		}
		if (type.equals(Attribute.BLOCK_LIST))
		{
			owner.roster.getListener().itemChanged(connection, EventType.BLOCK_REMOVE_FAILED, s);
		}
	}
}
