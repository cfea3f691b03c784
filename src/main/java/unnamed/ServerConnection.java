package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.LinkedList;

/**
 * A session's line connection to its server: messages go out as text, and each line that
 * comes back answers the oldest message still waiting for its reply.
 */
public class ServerConnection
{
	private final ClientContext context;
	private final Endpoint endpoint;
	private final LinkedList waiting = new LinkedList();
	private Socket socket;
	private Writer out;
	private int protocolVersion;
	private Host serverInfo;
	private boolean closed;

	public ServerConnection( ClientContext context, Endpoint endpoint )
	{
		this.context = context;
		this.endpoint = endpoint;
	}

	public ClientContext getContext()
	{
		return context;
	}

	public Endpoint getEndpoint()
	{
		return endpoint;
	}

	public int getProtocolVersion()
	{
		return protocolVersion;
	}

	public Host getServerInfo()
	{
		return serverInfo;
	}

	public synchronized boolean isConnected()
	{
		return socket != null && socket.isConnected() && !socket.isClosed();
	}

	/** Connects in the background; the session's event log tells how it went. */
	public void connect()
	{
		new Thread( this::run, endpoint.toString() ).start();
	}

	private void run()
	{
		context.getEventLog().fire( Event3.CONNECTING );
		try {
			Socket opened = new Socket( endpoint.getHost(), endpoint.getPort() );
			synchronized ( this ) {
				socket = opened;
				out = new OutputStreamWriter( opened.getOutputStream(), StandardCharsets.UTF_8 );
			}
			context.getEventLog().fire( Event3.CONNECTED );
			context.getSessionState().finished = true;
			context.getEventLog().fire( Event3.STARTED );
			BufferedReader in = new BufferedReader( new InputStreamReader( opened.getInputStream(), StandardCharsets.UTF_8 ) );
			String line;
			while ( ( line = in.readLine() ) != null ) {
				context.getEventLog().fire( Event3.ACTIVITY );
				PacketListener listener = next();
				if ( listener != null ) {
					listener.onResponse( new ParsedCommand( line ) );
					if ( listener.isInfinite() ) {
						synchronized ( this ) {
							waiting.addFirst( listener );
						}
					}
				}
			}
			context.getEventLog().fire( Event3.STOPPED );
		} catch ( IOException e ) {
			if ( !closed ) {
				context.getEventLog().recordError( Event3.STOPPED, e );
			}
			for ( PacketListener listener = next(); listener != null; listener = next() ) {
				listener.handleIoError( e );
			}
		}
	}

	private synchronized PacketListener next()
	{
		return waiting.isEmpty() ? null : (PacketListener) waiting.removeFirst();
	}

	/** Sends the message; its parent, if any, gets the reply. */
	public synchronized void send( HeaderedMessage message )
	{
		try {
			out.write( message.toString() + "\r\n" );
			out.flush();
			if ( message.getParent() != null ) {
				waiting.add( message.getParent() );
			}
		} catch ( IOException e ) {
			if ( message.getParent() != null ) {
				message.getParent().handleIoError( e );
			}
		}
	}

	/** Sends a request line of a chat command. */
	public void sendRequest( String line )
	{
		send( new HeaderedMessage( line ) );
	}

	/** Starts a chat session with the item. */
	public void open( Item2 item )
	{
		context.getListenerManager().lookupSession( item.getKey() ).startSession();
	}

	public ServerStatus getStatus()
	{
		return context.getStatus();
	}

	/** A reply that only carries an error code: the request failed. */
	public void handleHeader( String header )
	{
		context.getEventLog().recordError( Event3.REQUEST_FAILED, new RequestError( header ) );
	}

	/** The server holds no roster for the session: the groups and the items' places in them are dropped. */
	public void resetAll()
	{
		for ( Item2 item : context.getAccountCache().toArray2() ) {
			item.getGroups().clear();
		}
		context.getChannelManager().clear();
	}

	/** Servers before protocol 13 send no name: the session shows their host's. */
	public void updateLegacy()
	{
		context.getServerRoot().setDisplayName( endpoint.getHost() );
	}

	/** Stops waiting for replies. */
	public synchronized void shutdown()
	{
		waiting.clear();
	}

	public synchronized void close( String reason )
	{
		try {
			if ( socket != null ) {
				socket.close();
			}
		} catch ( IOException e ) {
			Log2.logError( reason, e );
		}
		socket = null;
		closed = true;
	}
}
