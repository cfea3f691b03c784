package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the chat server that a session connects to (no such server is to be had here):
 * it accepts sessions on this machine's port (1863, the session's default, or the first argument)
 * and answers each line a session sends with the same line, so that every request gets its reply.
 */
public class ChatServer
{
	public static void main( String[] args ) throws Exception
	{
		ServerSocket server = new ServerSocket( args.length > 0 ? Integer.parseInt( args[0] ) : 1863 );
		while ( true ) {
			final Socket session = server.accept();
			new Thread( () -> answer( session ) ).start();
		}
	}

	private static void answer( Socket session )
	{
		try {
			BufferedReader in = new BufferedReader( new InputStreamReader( session.getInputStream(), StandardCharsets.UTF_8 ) );
			Writer out = new OutputStreamWriter( session.getOutputStream(), StandardCharsets.UTF_8 );
			for ( String line; ( line = in.readLine() ) != null; ) {
				out.write( line + "\r\n" );
				out.flush();
			}
			session.close();
		} catch ( Exception e ) {
			System.err.println( e );
		}
	}
}
