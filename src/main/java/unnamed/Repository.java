package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * The remote-control plug-in: the root of the command tree (names and their channels, one named setting,
 * the settings' properties, files), served as web pages on this machine's loopback port that the settings give.
 * Its static lookups find what a path names: args[2] is the session's or the setting's name.
 */
public class Repository extends CommandHandler implements Runnable
{
	/** The setting that a path names (forArgs). */
	public static class Setting
	{
		final String key;

		Setting( String key )
		{
			this.key = key;
		}

		public String getValue()
		{
			return ConfigStore.getProperty( key );
		}

		public void setValue( String value )
		{
			ConfigStore.setProperty( key, value );
		}
	}

	public Setting setting;
	private ServerSocket server;

	public Repository()
	{
		NameIndexPage names = new NameIndexPage();
		names.addCommand( new CommandHandler6() );
		addCommand( names );
		addCommand( new RemoteControl() );
		ConfigRegistry config = new ConfigRegistry();
		addCommand( new ListPropertiesCommand( config ) );
		addCommand( new GetPropertyCommand( config ) );
		addCommand( new SetPropertyCommand( config ) );
		addCommand( new RemovePropertyCommand( config ) );
		addCommand( new SafePathCommand() );
		int port = ConfigStore.getIntProperty( Strings.decode( "" ), 0 );
		if ( port > 0 ) {
			try {
				start( port );
			} catch ( IOException e ) {
				ErrorReporter2.report( e );
			}
		}
	}

	private Repository( String key )
	{
		setting = new Setting( key );
	}

	@Override
	public String getName()
	{
		return Strings.decode( "" );
	}

	public static Application find( String[] args )
	{
		return args.length > 2 ? App.getAccount( args[ 2 ] ) : null;
	}

	public static Application findApplication( String[] args )
	{
		return find( args );
	}

	public static Repository forArgs( String[] args )
	{
		return new Repository( args[ 2 ] );
	}

	/** Serves the tree on the loopback port (0: a free one); gives the port. */
	public int start( int port ) throws IOException
	{
		server = new ServerSocket( port, 50, InetAddress.getLoopbackAddress() );
		Thread thread = new Thread( this );
		thread.setDaemon( true );
		thread.start();
		return server.getLocalPort();
	}

	public void run()
	{
		while ( !server.isClosed() ) {
			try ( Socket socket = server.accept() ) {
				String line = new BufferedReader( new InputStreamReader( socket.getInputStream(), StandardCharsets.UTF_8 ) ).readLine();
				String[] request = line == null ? new String[ 0 ] : line.split( " " );
				if ( request.length > 1 ) {
					String[] args = request[ 1 ].split( "/", -1 );
					for ( int i = 0; i < args.length; i++ ) {
						args[ i ] = URLDecoder.decode( args[ i ], "UTF-8" );
					}
					execute( args, 1, new RequestHandler( socket.getOutputStream() ) );
				}
			} catch ( IOException e ) {
				Log.logInfo( e.toString() );
			}
		}
	}
}
