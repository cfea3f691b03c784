package unnamed;

/**
 * Sends a session's roster changes to its server: items on and off the contact and block lists,
 * items into and out of groups, groups made, renamed and removed. Each reply goes to its handler,
 * which updates the model and tells the session's listeners.
 */
public class RosterUpdater
{
	final ClientContext roster;
	/** The names of the items added to the roster, one panel each. */
	final DisplayNamePanel panels = new DisplayNamePanel( null );

	public RosterUpdater( ClientContext roster )
	{
		this.roster = roster;
		roster.getEventLog().addListener( new SessionListener2( this ) );
	}

	private void send( String header, PacketListener handler, String... parts )
	{
		MultiPartBody command = new MultiPartBody( header );
		for ( String part : parts ) {
			command.add( part );
		}
		command.setParent( handler );
		roster.getConnection().send( command );
	}

	/** Puts the item on the contact or the block list. */
	public void addToList( Item2 item, Attribute list, TransferCallback callback )
	{
		send( Strings.decode( "" ), new ResultHandler2( this, item, list, callback ), list.getKey(), item.getId() );
	}

	public void removeFromList( Item2 item, Attribute list, TransferCallback callback )
	{
		send( Strings.decode( "" ), new FailureHandler( this, item, list, callback ), list.getKey(), item.getId() );
	}

	public void addItems( Item2[] items, ItemGroup group )
	{
		for ( Item2 item : items ) {
			send( Strings.decode( "" ), new DisconnectHandler( this, item, group ), item.getId(), group.getIdentifier() );
		}
	}

	public void removeItems( Item2[] items, ItemGroup group )
	{
		for ( Item2 item : items ) {
			send( Strings.decode( "" ), new AttachHandler( this, item, group ), item.getId(), group.getIdentifier() );
		}
	}

	/** Asks for a new group of that name. */
	public void requestName( String name )
	{
		send( Strings.decode( "" ), new CreateNodeHandler( this, name ), Codec2.encode( name ) );
	}

	public void rename( ItemGroup group, String name )
	{
		send( Strings.decode( "" ), new RenameHandler( this, group ), group.getIdentifier(), Codec2.encode( name ) );
	}

	public void removeGroup( ItemGroup group )
	{
		send( Strings.decode( "" ), new RemoveGroupHandler( this, group ), group.getIdentifier() );
	}

	/** The server sends its roster again, so many items and groups: the groups known so far are dropped. */
	public void reset( int items, int groups )
	{
		roster.getConnection().resetAll();
	}
}
