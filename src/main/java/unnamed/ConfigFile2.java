/*
 * Holds a small set of settings that can be loaded from a saved XML file and written back as an
 * XML element. readFileOrNull creates an instance and calls load. load resolves the path through
 * SaveFiles, scans for the first matching root tag and lets parseFields read until that tag
 * closes. toNode writes the title with a prefix, the base color scheme, the entry limit, the
 * comment and the timestamp. stringCodec is static, so replacing it changes the text handling of
 * every instance.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * Simple Configuration support.
 */
public class ConfigFile2
{
  public String sourcePath;
  public boolean hasTitle;
  public String title;
  public ActionType colorScheme = ActionType.DEFAULT;
  /**
   * Kept only in memory: toNode writes colorScheme, never this field, so an override does not
   * survive a save and reload.
   */
  public ActionType overrideColorScheme;
  /**
   * The default stays in place when the file has no matching tag; the same holds for timestamp's
   * -1.
   */
  public int maxEntries = 13;
  public String comment;
  public long timestamp = -1;
  
  public static StringCodec stringCodec = new DefaultStringCodec();
  
  public ConfigFile2()
  {
  
  }
  
  //---------------------------------------------------------------------------
  // Interface
  //---------------------------------------------------------------------------
  
  public ActionType getActiveColorScheme()
  {
    // Example: with colorScheme DEFAULT and an override set, the override is returned; once the
    // override is null, DEFAULT comes back.
    return overrideColorScheme != null ?
      overrideColorScheme : colorScheme;
  }
  
  //---------------------------------------------------------------------------
  // Interface
  //---------------------------------------------------------------------------
  
  public XmlElement3 toNode()
  {
    XmlElement3 Cc = new XmlElement3( akx.aR( "" ) );
    
    // Without hasTitle no title child is written, so a reloaded config keeps a null title and
    // isValid returns false.
    if( hasTitle )
    {
      Cc.createChild( akx.aR( "" ) ).
        setText( stringCodec.passThroughText( akx.aR( "" ) + title ) );
    }
    
    Cc.createChild( akx.aR( "" ) ).
      setText( colorScheme.name() );
    
    Cc.createChild( akx.aR( "" ) ).
      setLongText( maxEntries );
    
    Cc.createChild( akx.aR( "" ) ).
      setText( comment );
    
    Cc.createChild( akx.aR( "" ) ).
      setLongText( timestamp );
    
    return Cc;
  }

  //---------------------------------------------------------------------------
  // Commands
  //---------------------------------------------------------------------------

  public static ConfigFile2 readFile( String sourcePath )
  {
    return readFileOrNull( sourcePath, false );
  }
  
  /**
   * @param sourcePath Source path.
   * @param isLocal If true, returns the config even if loading failed.
   * @return The loaded config; if loading failed, the unloaded config when isLocal is true, else null.
   */
  public static ConfigFile2 readFileOrNull( String sourcePath, boolean isLocal )
  {
    ConfigFile2 c = new ConfigFile2();

    // Example: if load fails and isLocal is false, the result is null. If isLocal is true, the
    // result is the instance with its default values.
    if( !c.load( sourcePath ) && ( isLocal == false ) )
    {
      return null;
    }
    else
    {
      return c;
    }
  }
  
  //---------------------------------------------------------------------------
  // Commands
  //---------------------------------------------------------------------------

  private void parseFields( XmlReader r )
    throws IOException, LocatedException
  {
    // Each pass tests the current tag against every field name and then advances one token. The
    // loop stops at the closing tag of the root element.
    while( r.isEndTagNamed( akx.aR( "" ) ) == false )
    {
      if( r.isStartTagNamed( akx.aR( "" ) ) )
      {
        String value = r.nextText();
        
        value = stringCodec.passThroughValue( value );
        
        // Drops the first five characters of the value. A value of five characters or fewer leaves
        // title as it was but still sets hasTitle.
        if( value.length() > 5 )
        {
          title = value.substring( 5 );
        }
        
        hasTitle = true;
      }

      if( r.isStartTagNamed( akx.aR( "" ) ) )
      {
        String value = r.nextText();

        colorScheme = ActionType.parse( value );
      }

      if( r.isStartTagNamed( akx.aR( "" ) ) )
      {
        maxEntries = r.nextInt();
      }
      
      if( r.isStartTagNamed( akx.aR( "" ) ) )
      {
        comment = r.nextText();
      }

      if( r.isStartTagNamed( akx.aR( "" ) ) )
      {
        timestamp = r.nextLong();
      }
      
      r.next();
    }
  }
  
  /**
   * Loads the config, ignoring any exceptions.
   * Warns if an error occurs.
   * 
   * @param path Path.
   * @return True if loaded successfully.
   */
  protected boolean load( String path )
  {
    // sourcePath is assigned only after this check, so a missing save file leaves it null.
    if( SaveFiles.hasSaveFile( path ) == false )
    {
      return false;
    }
    
    sourcePath = path;
    
    try
    {
      File file = SaveFiles.resolveFile( path );
      
      if( file.isFile() )
      {
        XmlReader r = new XmlReader( file );

        while( r.notEndDocument() )
        {
          if( r.isStartTagNamed( akx.aR( "" ) ) )
          {
            parseFields( r );
            // Only the first matching root element is read; the rest of the file is ignored.
            return true;
          }
          
          r.next();
        }
      }
    }
    catch( Exception e )
    {
      System.err.println( akx.aR( "" ) + path + ":" );
      e.printStackTrace();
    }
    
    // Reached when the resolved path is not a regular file, when no root tag is found, or after an
    // exception.
    return false;
  }

  public boolean isValid()
  {
    return ( sourcePath != null ) && ( title != null );
  }
}
