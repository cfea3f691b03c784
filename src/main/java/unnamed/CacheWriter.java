/*
 * Writes an XML record about a contact to a per-contact file whose path comes from
 * ReportFileFactory, but only when a boolean setting enables it. saveRecord builds a root element
 * stamped with the current UTC time and the filter name. It adds a TimestampHeaders child and the
 * contact element from buildInfoNode, then passes the result with the shared fileKey to
 * LogFileWriter. Any failure is caught and printed to standard error along with the application,
 * filter and contact, so callers never receive an exception.
 */
package unnamed;

import java.io.File;

/** 
 * Writes a record about a contact to its cache file.
 */
public class CacheWriter
{
	/**
	 * Built once when the class loads, from a file URL, and shared by every instance.
	 */
	private static final XmlElement fileKey = new XmlElement(
		akx.aR( "" ),
		FileUrlUtils.toUrl( akx.aR( "" ) ).toString() );
	
	private Application app;
	
	public CacheWriter( Application app )
	{
		this.app = app;
	}

	//--------------------------------------------------------------------
	// Interface
	//--------------------------------------------------------------------

  /** Returns the cache file for the given contact. */
	public File getCacheFile( Item2 who )
	{
		File f = ReportFileFactory.createFileFromTemplate(
      app, who, akx.aR( "" ) );

    return f;
	}
  
	//--------------------------------------------------------------------
	// Interface
	//--------------------------------------------------------------------
  
	public void saveRecord( Category2 filter, Item2 who )
	{
    Settings flag = app.getSettings();
    
		boolean isEnabled = flag.getBoolean( akx.aR( "" ) );
    
		// When the setting is off, no file is resolved or touched.
		if( isEnabled == false )
    {
			return;
    }
		
		try
		{
      File file = getCacheFile( who );
			
			XmlElement3 out = new XmlElement3( akx.aR( "" ) );
			
			out.setAttribute( akx.aR( "" ), DateUtils.nowUtc() );
			out.setAttribute( akx.aR( "" ), filter.getName() );

			out.appendChild( new TimestampHeaders() );
			out.appendChild( buildInfoNode( who ) );

      LogFileWriter.write( file, fileKey, out );
		}
		catch( Exception e )
		{
			// The context lines below are printed before the stack trace so the failing contact
			// and filter can be identified.
			System.err.println( akx.aR( "" ) );
			System.err.println( akx.aR( "" ) + app );
			System.err.println( akx.aR( "" ) + filter );
			System.err.println( akx.aR( "" ) + who );
			e.printStackTrace();
		}
	}
	
	/**
	 * Copies the contact's id, display name, full description, info and alias into attributes of
	 * one element.
	 */
	private XmlElement3 buildInfoNode( Item2 who )
	{
		XmlElement3 infoNode = new XmlElement3( akx.aR( "" ) );
		
		infoNode.setAttribute( akx.aR( "" ), who.getId() );
    
		infoNode.setAttribute( akx.aR( "" ), who.getDisplayName() );
		infoNode.setAttribute( akx.aR( "" ), who.describe( true ) );
    
    infoNode.setAttribute( akx.aR( "" ), who.getInfo() );
		infoNode.setAttribute( akx.aR( "" ), who.getAlias() );
		
		return infoNode;
	}
}
