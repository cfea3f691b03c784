package unnamed;

import java.awt.image.RasterFormatException;
import java.io.File;
import java.io.IOException;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.filechooser.FileSystemView;

/**
 * Loads images from resources and files and keeps them in ResourceCache,
 * optionally scaled.
 *
 * Most methods return null when the image cannot be read.
 */
public class ImageLoader2
{
	/**
	 * Loads an unscaled image by URL, using the cached copy if there is one.
	 */
	public static TrackedImage loadImage( String url )
	{
		if( url == null )
		{
			return null;
		}

		CacheKey key = createSizedKey( url, -1, -1 );
		if( !ResourceCache.restoreEntry( key ) )
		{
			ResourceCache.logDebug( key, Strings.decode("") + url + Strings.decode("") );
			TrackedImage image = loadUrlImage( url );
			ResourceCache.storeLoaded( key, image );
		}
		else
		{
			ResourceCache.logDebug( key, Strings.decode("") + url + Strings.decode("") );
		}

		return ResourceCache.getLoaded( key );
	}


	/**
	 * Loads the system file icon for the given file at 96px.
	 */
	public static TrackedImage loadFileIcon( File aFile )
	{
		TrackedImage temp = systemIconImage( aFile );
		if( temp != null )
		{
			TrackedImage image = temp.scaleTo( 96, false );
			temp.dispose();
			return image;
		}

		return null;
	}


	/**
	 * Extracts the TrackedImage from the OS file system icon.
	 * Returns null if the icon is not an ImageIcon.
	 */
	private static TrackedImage systemIconImage( File aFile )
	{
		try
		{
			Icon icon = FileSystemView.getFileSystemView().getSystemIcon( aFile );
			if( !( icon instanceof ImageIcon ) )
			{
				return null;
			}
			ImageIcon imageIcon = (ImageIcon)icon;
			return new TrackedImage( imageIcon.getImage() );
		}
		catch( Throwable t )
		{
			System.err.println( Strings.decode("") + aFile + Strings.decode("") );
			t.printStackTrace();
			return null;
		}
	}

	/**
	 * Loads a square-scaled image.
	 */
	public static TrackedImage loadSquareImage( String aURL, int inPixels )
	{
		return loadSizedImage( aURL, inPixels, inPixels );
	}

	/**
	 * Loads an embedded resource from jar resources.
	 * GIF images are decoded as single frame.
	 */
	public static TrackedImage loadResource( String aURL )
	{
		CacheKey key = new CacheKey( aURL, Strings.decode("") );
		if( !ResourceCache.restoreEntry( key ) )
		{
			GifDecoder gifd = new GifDecoder();
			try
			{
				gifd.setSingleFrame( true );
				gifd.readStream( ResourceUtils.getResource( aURL ).openStream() );
				ResourceCache.storeLoaded( key, gifd.getFirstFrame() );
			}
			catch( RuntimeException re )
			{
				System.err.println( Strings.decode("") + aURL + Strings.decode("") + re );
				return null;
			}
			catch( Exception e )
			{
				e.printStackTrace();
				return null;
			}
			finally
			{
				gifd.dispose();
			}
		}

		return ResourceCache.getLoaded( key );
	}

	/**
	 * Core cached image loading method. Loads the unscaled image, applies the
	 * operation to it and caches the result under the given key. The unscaled
	 * copy is released again if it was not cached before.
	 */
	private static TrackedImage loadCachedImage( String aURL, CacheKey inKey, RowOperation op )
	{
		CacheKey referenceKey = createPlainKey( aURL );

		if( !ResourceCache.restoreEntry( inKey ) )
		{
			boolean inCache = ResourceCache.restoreEntry( referenceKey );

			TrackedImage image = loadImage( aURL );
			if( image != null )
			{
				ResourceCache.replaceLoaded( inKey, op.apply( image ), image );
			}

			if( !inCache )
			{
				evictIfLarge( referenceKey );
			}
		}

		return ResourceCache.getLoaded( inKey );
	}


	/** Loads an image scaled to the given size. */
	public static TrackedImage loadSizedImage( String aURL, int aWidth, int aHeight )
	{
		return loadCachedImage( aURL, createScaledKey( aURL, aWidth, aHeight ), new RangeMapper( aWidth, aHeight ) );
	}

	/** Loads an image scaled to the given width. */
	public static TrackedImage loadFixedWidth( String aURL, int aWidth )
	{
		return loadCachedImage( aURL, createWidthKey( aURL, aWidth ), new IndexMapper( aWidth ) );
	}

	/** Loads an image scaled to the given height. */
	public static TrackedImage loadFixedHeight( String aURL, int aHeight )
	{
		return loadCachedImage( aURL, createHeightKey( aURL, aHeight ), new ColorDepthOp( aHeight ) );
	}

	/**
	 * Loads an image resized to the given width and height with the given
	 * quality. If both sizes are -1 the unscaled image is returned.
	 */
	public static TrackedImage loadScaledImage( String aURL, int aWidth, int aHeight, int inQuality )
	{
		if( aWidth == -1 && aHeight == -1 )
		{
			return loadImage( aURL );
		}
		else
		{
			return loadCachedImage( aURL, createSizedKey( aURL, aWidth, aHeight ), new ResizeOp( aWidth, aHeight, inQuality ) );
		}
	}

	/**
	 * Same as loadScaledImage with quality 2.
	 */
	public static TrackedImage loadBoundedImage( String aURL, int aWidth, int aHeight )
	{
		return loadScaledImage( aURL, aWidth, aHeight, 2 );
	}

	/** Scales an image into a square. */
	public static TrackedImage loadScaledSquare( String aURL, int inPixels )
	{
		return loadBoundedImage( aURL, inPixels, inPixels );
	}

	/** Creates a unique key for a set of sub-image parameters for caching. */
	private static CacheKey createSizedKey( String aURL, int aWidth, int aHeight )
	{
		if( aWidth < 0 && aHeight < 0 )
		{
			return new CacheKey( aURL, Strings.decode("") );
		}
		else
		{
			return new CacheKey( aURL, Strings.decode(""), Strings.decode("") + aWidth + Strings.decode("") + aHeight );
		}
	}

	/** Creates a plain key for this resource without resize info. */
	private static CacheKey createPlainKey( String aURL )
	{
		return createSizedKey( aURL, -1, -1 );
	}

	/** Creates a unique scaled key for a set of sub-image parameters for caching. */
	private static CacheKey createScaledKey( String aURL, int aWidth, int aHeight )
	{
		return new CacheKey( aURL, Strings.decode(""), Strings.decode("") + aWidth + Strings.decode("") + aHeight );
	}

	/** Generates the cache key for a width-scaled image. */
	public static CacheKey createWidthKey( String aURL, int aWidth )
	{
		return new CacheKey( aURL, Strings.decode(""), Strings.decode("") + aWidth );
	}

	/** Generates the cache key for a height-scaled image. */
	private static CacheKey createHeightKey( String aURL, int aHeight )
	{
		return new CacheKey( aURL, Strings.decode(""), Strings.decode("") + aHeight );
	}

	/**
	 * Returns the cached image for the key.
	 */
	public static TrackedImage fetchCached( CacheKey inKey )
	{
		return ResourceCache.unloadLoaded( inKey );
	}

	/**
	 * Releases the given image in the cache.
	 */
	public static void releaseImage( TrackedImage releaseImage )
	{
		ResourceCache.unloadValue( releaseImage );
	}

	/**
	 * Disposes the cached entry and runs a memory cleanup
	 * when it had more than 250000 pixels.
	 */
	private static void evictIfLarge( CacheKey key )
	{
		TrackedImage temp = fetchCached( key );
		if( temp != null )
		{
			boolean doGC = temp.getPixelCount() > 250000;
			temp.dispose();
			if( doGC )
			{
				MemoryUtil.run();
			}
		}
	}

	/**
	 * Decodes an image from bytes.
	 *
	 * @return the image or null if the image cannot be decoded.
	 */
	public static TrackedImage decodeBytes( byte[] data )
	{
		try
		{
			return TrackedImage.fromBytes( data );
		}
		catch( Exception e )
		{
			return null;
		}
	}

	/**
	 * Loads an image from a resource URL without caching.
	 * Returns null if the resource is missing or cannot be read.
	 */
	public static TrackedImage loadUrlImage( String url )
	{
		TrackedImage trackedImage = null;
		try
		{
			URL imgURL = ResourceUtils.getResource( url );
			if( imgURL != null )
			{
				AppLog.LOG.debug( "[" + url + "] " + imgURL );
				trackedImage = TrackedImage.fromUrl( imgURL );
			}
		}
		catch( RasterFormatException aFmt )
		{
			if( FeatureFlags.isActive() && StringUtils.equalsIgnoreCaseNullSafe( aFmt.getMessage(), Strings.decode("") ) )
			{
				System.err.println( Strings.decode("") );
				ErrorReporter2.reportMessage( Strings.decode("") );
			}
			else
			{
				ErrorReporter2.reportError( Strings.decode("") + url, aFmt );
				throw new RuntimeException( Strings.decode("") + url );
			}
		}
		catch( IllegalArgumentException aE )
		{
			if( StringUtils.equalsNullSafe( aE.getMessage(), Strings.decode("") ) )
			{
				System.err.println( Strings.decode("") + url );
			}
			else
			{
				throw aE;
			}
		}
		catch( IOException ioe )
		{
			System.err.println( Strings.decode("") + url + Strings.decode("") );
			ioe.printStackTrace();
		}
		catch( Exception aE )
		{
			ErrorReporter2.reportError( Strings.decode("") + url, aE );
			throw new RuntimeException( Strings.decode("") + url );
		}
		return trackedImage;
	}
}
