package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/** A session's activity log: the entries its loggers queue are appended to its file. */
public class Ticker
{
	private final ClientContext context;
	private File file;

	public Ticker( ClientContext context )
	{
		this.context = context;
	}

	/** Starts the log file of the session that begins. */
	public void init()
	{
		file = new File( AppSettings.getFileEnsuringDir( Strings.get( "" ) ), context.getProfileName() + Strings.get( "" ) );
	}

	public File getFile()
	{
		return file;
	}

	public synchronized void enqueue( XmlElement3 entry )
	{
		if ( file == null ) {
			return;
		}
		try {
			Writer out = new OutputStreamWriter( new FileOutputStream( file, true ), StandardCharsets.UTF_8 );
			try {
				out.write( entry.toString() + "\n" );
			} finally {
				out.close();
			}
		} catch ( Exception e ) {
			Log2.logError( file.toString(), e );
		}
	}

	public void clear()
	{
		file = null;
	}
}
