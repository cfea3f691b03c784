/*
 * Loads properties text into a ConfigStore2 from a URL, a single file, or each regular file listed
 * in a folder. Each constructor sets one of file and url, and read picks the source by which one
 * is set. getTimestamp reports that source's last-modified time.
 */
package unnamed;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

/** A locale bundle read from a file, from the files of a folder, or from a URL (properties text). */
public class UrlResourceBundle extends LocaleBundle
{
	private final File file;
	private final URL url;

	public UrlResourceBundle( Locale locale, File file )
	{
		super( locale );
		this.file = file;
		this.url = null;
	}

	public UrlResourceBundle( Locale locale, URL url )
	{
		super( locale );
		this.file = null;
		this.url = url;
	}

	@Override
	public long getTimestamp()
	{
		try {
			// Any failure yields 0 rather than an exception.
			return file != null ? file.lastModified() : url.openConnection().getLastModified();
		} catch ( Exception e ) {
			return 0;
		}
	}

	@Override
	protected void read( ConfigStore2 into ) throws Exception
	{
		if ( url != null ) {
			URLConnection connection = url.openConnection();
			readFrom( connection.getInputStream(), into );
		} else if ( file.isDirectory() ) {
			// Subfolders are skipped, and files are read in listing order into the same store.
			for ( File part : FileUtil.listChildren( new File[] { file } ) ) {
				if ( part.isFile() ) {
					readFrom( part.toURI().toURL().openStream(), into );
				}
			}
		} else {
			readFrom( file.toURI().toURL().openStream(), into );
		}
	}

	private static void readFrom( InputStream in, ConfigStore2 into ) throws Exception
	{
		Properties read = new Properties();
		try {
			// Reads as UTF-8, not the ISO-8859-1 that Properties.load uses for a raw stream; the
			// finally closes the stream even if parsing fails.
			read.load( new InputStreamReader( in, StandardCharsets.UTF_8 ) );
		} finally {
			in.close();
		}
		for ( Map.Entry entry : read.entrySet() ) {
			into.setProperty( (String) entry.getKey(), (String) entry.getValue() );
		}
	}

	@Override
	public String toString()
	{
		return String.valueOf( file != null ? file : url );
	}
}
