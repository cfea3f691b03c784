/*
 * Reads /etc/os-release as a properties file and caches its PRETTY_NAME with double quotes
 * removed; synchronized so callers share one read.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

/** The name of the Linux distribution, from its os-release file, or null. */
public class LinuxInfo
{
	private static String distribution;

	public static synchronized String getDistribution()
	{
		// Only a non-null result is cached, so a missing file or a failed read leaves null and the
		// next call tries again.
		if ( distribution == null ) {
			File file = new File( "/etc/os-release" );
			if ( file.isFile() ) {
				try {
					Properties release = new Properties();
					InputStream in = new FileInputStream( file );
					try {
						release.load( in );
					} finally {
						in.close();
					}
					distribution = StringUtils.replace( release.getProperty( "PRETTY_NAME", "" ), "\"", "" );
				} catch ( Exception e ) {
					Log2.logError( file.toString(), e );
				}
			}
		}
		return distribution;
	}
}
