package unnamed;

import java.net.InetAddress;
import java.util.List;

/** The media of a named session window: players of the RTP streams that come in are shown in the window. */
public class ClientSession2
{
	final Application app;
	final String sessionName;
	/** The "host/port/ttl" addresses of the streams. */
	final List config;
	final RtpSession transport;
	PlayerBinding listener;

	public ClientSession2( Application app, String sessionName, InetAddress localAddress, List config )
	{
		this.app = app;
		this.sessionName = sessionName;
		this.config = config;
		transport = new RtpSession( localAddress, new PlayerCallback( this ) );
	}

	void logDebug( String text )
	{
		transport.log.debug( text );
	}
}
