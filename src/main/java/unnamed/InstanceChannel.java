package unnamed;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/** Hands command-line arguments to a copy of the program that already runs on this machine. */
public class InstanceChannel
{
	static final int PORT = 47312;

	private static ServerSocket server;

	/** True when another copy answers; otherwise this copy starts to listen for arguments. */
	public static synchronized boolean isRunning()
	{
		if ( server != null ) {
			return false;
		}
		try {
			new Socket( InetAddress.getLoopbackAddress(), PORT ).close();
			return true;
		} catch ( IOException e ) {
			try {
				server = new ServerSocket( PORT, 5, InetAddress.getLoopbackAddress() );
				new ServiceCommand( server ).start();
			} catch ( IOException e2 ) {
				Log2.logError( "", e2 );
			}
			return false;
		}
	}

	/** Sends one argument to the running copy. */
	public static void forward( String arg )
	{
		try {
			Socket socket = new Socket( InetAddress.getLoopbackAddress(), PORT );
			Writer out = new OutputStreamWriter( socket.getOutputStream(), StandardCharsets.UTF_8 );
			out.write( arg + "\n" );
			out.close();
		} catch ( IOException e ) {
			ErrorReporter2.report( arg, e );
		}
	}
}
