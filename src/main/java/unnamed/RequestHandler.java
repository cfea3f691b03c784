/*
 * Writes one HTTP/1.0 response to the request's output stream: each public method picks a status
 * and content type and hands the body bytes to send, which writes the head and then the body. A
 * file that cannot be read is answered as a 404 carrying the exception's text.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** One remote-control request: answers it with an HTML page, an error or a file, as an HTTP response. */
public class RequestHandler
{
	private final OutputStream out;

	public RequestHandler( OutputStream out )
	{
		this.out = out;
	}

	public void sendHeaderAndMessage( String html )
	{
		send( "200 OK", "text/html; charset=UTF-8", html.getBytes( StandardCharsets.UTF_8 ) );
	}

	public void sendError( String message )
	{
		send( "404 Not Found", "text/plain; charset=UTF-8", message.getBytes( StandardCharsets.UTF_8 ) );
	}

	public void sendFile( String path )
	{
		try {
			send( "200 OK", "application/octet-stream", FileUtil.readBytes( new File( path ) ) );
		} catch ( IOException e ) {
			sendError( e.toString() );
		}
	}

	private void send( String status, String type, byte[] body )
	{
		try {
			// Content-Length counts encoded bytes, not characters, so a two-byte UTF-8 character
			// adds 2; a failed write is only logged.
			String head = "HTTP/1.0 " + status + "\r\nContent-Type: " + type + "\r\nContent-Length: " + body.length + "\r\n\r\n";
			out.write( head.getBytes( StandardCharsets.US_ASCII ) );
			out.write( body );
			out.flush();
		} catch ( IOException e ) {
			Log.logInfo( e.toString() );
		}
	}
}
