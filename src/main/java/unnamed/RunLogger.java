/*
 * Appends a text log for one chat. The constructor opens the file, takes the filter name from the
 * chat if it is a group or else from the application's root node, and writes a boxed header that
 * lists every contact. info and logEntry each append one line and flush at once. dispose writes a
 * boxed footer, closes the writer and sets it to null, so it must be the last call.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Writes events to a per-chat log file.
 */
public class RunLogger implements Sink
{
  private PrintWriter writer = null;
  private final String filterName;
  
  public RunLogger(
    Application app,
    Item2 c,
    ContactList contactList )
  {
    //
    // Connect the report.
    //
    
    try
    {
      File logFile = logFile( app, c );
      
      writer = FileUtil.openAppendWriter(
        logFile,
        ConfigStore.getBoolean( akx.aR( "" ) ) );
    }
    catch( IOException e )
    {
      ErrorReporter2.report( akx.aR( "" ), e );
    }
    
    //
    // Cache the filter name for this event.
    //
    
    Item2 group = c.isGroup() ? c : app.getRootNode();
    
    filterName = group.getFilterName();
    
    String t = akx.aR( "" ) +
      headerStamp();
    
    //
    // Write this chat's header.
    //
    
    writer.println(
      "." + StringUtils.repeat( '-', 78 ) + "." );
    
    // Pads the line to 80 characters: a 30-character title gets 47 spaces, giving 2 + 30 + 47 + 1
    // = 80.
    writer.println(
      "| " + t + StringUtils.repeat( ' ', 80 - t.length() - 3 ) + "|" );

    writer.println(
      akx.aR( "" ) + StringUtils.repeat( ' ', 64 ) + "|" );
    
    for( Item2 who : (Iterable<Item2>) contactList )
    {
      String name = who.getQualifiedName();
      
      // A name longer than 76 characters keeps only its last 76 characters.
      if( name.length() > 76 )
      {
        name = name.substring( name.length() - 76 );
      }
      
      // For names up to 75 characters the row is 80 wide: 3 + n + (75 - n) + 2.
      writer.println(
        "|  " + name + StringUtils.repeat( ' ', 75 - name.length() ) + " |" );
    }
    
    writer.println(
      "." + StringUtils.repeat( '-', 78 ) + "." );

    writer.flush();
  }
  
  //---------------------------------------------------------------------------
  // Interface
  //---------------------------------------------------------------------------

  public void info( String info )
  {
    writer.println(
      headerStamp() + " - " + info );
    
    writer.flush();
  }

  private String headerStamp()
  {
    return "" +
      DateUtils.todayDate() +
      " " +
      DateUtils.time();
  }
  
  public void logEntry( Item2 who, NoteMessage what )
  {
    // Without a filter name the entry is not written; only a notice goes to standard error.
    if( filterName != null )
    {
      writer.println(
        ActionLabels.expandMessageTokens( who, filterName, what ) );
      
      writer.flush();
    }
    else
    {
      System.err.println( akx.aR( "" ) );
    }
  }
  
  public void dispose()
  {
    String t = akx.aR( "" ) +
      headerStamp();
    
    writer.println(
      "" +
      "\n" +
      "." + StringUtils.repeat( '-', 78 ) + "." + 
      "\n" +
      "| " + t + StringUtils.repeat( ' ', 80 - t.length() - 3 ) + "|" +
      "\n" +
      "." + StringUtils.repeat( '-', 78 ) + "." + 
      "\n" );
    
    writer.close();
    // After this, any further call that writes to the log finds the writer null.
    writer = null;
  }

  public static File logFile( Application app, Item2 c )
  {
    return ReportFileFactory.createFileFromTemplate( app, c,
      akx.aR( "" ) );
  }
}
