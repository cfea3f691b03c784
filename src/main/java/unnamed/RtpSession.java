package unnamed;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.media.Player;
import javax.media.rtp.RTPManager;
import javax.media.rtp.SessionAddress;

/**
 * Receives media over RTP: an RTPManager for each local session address, and a player,
 * handed to the listener, for each stream that comes in.
 */
public class RtpSession
{
	final InetAddress localAddress;

	final LogChannel log = AppLog.MEDIA;

	private final PlayerListener playerListener;

	private final Map managers = new HashMap();

	private RtpSessionListener sessionListener;

	public RtpSession( InetAddress localAddress, PlayerListener playerListener )
	{
		this.localAddress = localAddress;
		this.playerListener = playerListener;
	}

	/** Joins the sessions of the given "host/port/ttl" addresses; false when one fails. */
	public boolean open( List addresses )
	{
		sessionListener = new RtpSessionListener( addresses );
		sessionListener.setContext( this );
		return sessionListener.initialize();
	}

	public void close()
	{
		sessionListener.close();
		managers.clear();
	}

	RTPManager getManager( SessionAddress address )
	{
		return (RTPManager) managers.get( address );
	}

	void putManager( SessionAddress address, RTPManager manager )
	{
		managers.put( address, manager );
	}

	InetAddress getLocalAddress()
	{
		return localAddress;
	}

	void addPlayer( Player player )
	{
		playerListener.onPlayerEvent( player );
	}
}
