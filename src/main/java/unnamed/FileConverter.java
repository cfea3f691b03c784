package unnamed;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** A session's own files: its lists and caches, in its folder. */
public class FileConverter
{
	private final File dir;

	public FileConverter( File dir )
	{
		this.dir = dir;
	}

	/** The file of that kind, for the named entry when a name is given. */
	public File resolve( CacheConfig kind, String name )
	{
		return new File( dir, kind.name().toLowerCase() + ( name == null ? "" : "_" + name ) );
	}

	/** A copy of the resource's file among the caches; null when it can't be made. */
	public File save( CachedResource resource )
	{
		File target = resolve( CacheConfig.CACHE_FILE, resource.getName() );
		try {
			Files.copy( resource.getFile().toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING );
			return target;
		} catch ( Exception e ) {
			Log2.logError( target.toString(), e );
			return null;
		}
	}

	/** Keeps a fetched object's bytes among the caches; null when they can't be written. */
	public File store( ResourceEntry2 entry, byte[] data )
	{
		File target = getPath( entry );
		try {
			Files.write( target.toPath(), data );
			return target;
		} catch ( Exception e ) {
			Log2.logError( target.toString(), e );
			return null;
		}
	}

	/** Where a fetched object is kept: under its name, the digest of its content. */
	public File getPath( ResourceEntry2 entry )
	{
		return resolve( CacheConfig.CACHE_FILE, entry.name );
	}

	/** Whether the resource's image lies in a local file. */
	public boolean isFileBased( CachedResource resource )
	{
		return resource.getFile() != null && resource.getFile().isFile();
	}

	/** Whether the item's id is a line of the list file. */
	public boolean isListed( CacheConfig list, Item2 item )
	{
		File file = resolve( list, null );
		try {
			return file.isFile() && Files.readAllLines( file.toPath(), StandardCharsets.UTF_8 ).contains( item.getId() );
		} catch ( Exception e ) {
			Log2.logError( file.toString(), e );
			return false;
		}
	}
}
