/*
 * A daemon thread takes one connection at a time from the server socket, reads a single UTF-8
 * line, closes the socket and starts a LookupThread with that line.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/** Receives the arguments that other copies of the program forward, and opens each. */
class ServiceCommand extends Thread
{
	final ServerSocket server;

	ServiceCommand( ServerSocket server )
	{
		this.server = server;
		setDaemon( true );
	}

	@Override
	public void run()
	{
		while ( !server.isClosed() ) {
			try {
				Socket socket = server.accept();
				BufferedReader in = new BufferedReader( new InputStreamReader( socket.getInputStream(), StandardCharsets.UTF_8 ) );
				String line = in.readLine();
				socket.close();
				// readLine gives null when the peer closed without sending a line, and nothing is
				// started then.
				if ( line != null ) {
					new LookupThread( this, line ).start();
				}
			} catch ( IOException e ) {
				Log2.logError( "", e );
			}
		}
	}
}
