package unnamed;

/** Tells the user of a session's messages and events, in the session's log. */
public class Notifications
{
	private final ClientContext context;

	public Notifications( ClientContext context )
	{
		this.context = context;
	}

	public void addNotification( String text )
	{
		AppLog.info.log( text );
	}

	/** Tells of the item with that id, by its display name. */
	public void addNotificationById( String id )
	{
		Item2 item = context.findNode( id );
		addNotification( item == null ? id : item.getDisplayName() );
	}
}
