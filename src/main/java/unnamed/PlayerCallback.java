package unnamed;

import javax.media.Player;

class PlayerCallback implements PlayerListener
{

	///~ Constructors ///////////////////////////////////////////////////////////

	final ClientSession2 owner;

	PlayerCallback( ClientSession2 ref) 
	{
		owner = ref;
	}


	//~ Methods ///////////////////////////////////////////////////////////////

	/** Callback for when the player object is ready. <code>player</code> may be <code>null</code>. */
	public void onPlayerEvent( final Player player )
	{
		AbstractDocumentManager manager = owner.app.getFactory();
		SessionWindow session = (SessionWindow) manager.getSession( owner.sessionName );

		if ( session != null )
		{
			if ( player != null )
			{
				owner.listener = new PlayerBinding( session , player, owner.transport.localAddress );
				session.views.show( owner.listener );
			}
			else
			{
				owner.logDebug( StringDecoder.decode( "" ) + owner.config);
			}
		}
		else
		{
			owner.logDebug( StringDecoder.decode( "" ) + owner.config);
		}
	}

	public void onPlayerReady()
	{
		owner.logDebug( StringDecoder.decode( "" ) + owner.config);
		if ( owner.listener != null )
		{
			SessionWindow session = (SessionWindow) owner.app.getFactory().getSession( owner.sessionName );
			if ( session != null ) 
			{
				owner.listener.release();
			}
		}
	}
}
