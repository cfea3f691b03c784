package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Writes events to a per-chat log file.
 */
public class RunLogger implements LogSink
{
  private PrintWriter writer = null;
  private final String filterName;
  
  public RunLogger(
    AppContext2 app,
    Context3 c,
    ContactList contactList )
  {
    //
    // Connect the report.
    //
    
    try
    {
      File logFile = logFile( app, c );
      
      writer = FileSystem.openAppendWriter(
        logFile,
        Preferences2.getBoolean( akx.aR( "" ) ) );
    }
    catch( IOException e )
    {
      ErrorReporter.report( akx.aR( "" ), e );
    }
    
    //
    // Cache the filter name for this event.
    //
    
    Context3 group = c.isGroup() ? c : app.getCurrentContext();
    
    filterName = group.getFilterName();
    
    String t = akx.aR( "" ) +
      headerStamp();
    
    //
    // Write this chat's header.
    //
    
    writer.println(
      "." + StringUtils.repeat( '-', 78 ) + "." );
    
    writer.println(
      "| " + t + StringUtils.repeat( ' ', 80 - t.length() - 3 ) + "|" );

    writer.println(
      akx.aR( "" ) + StringUtils.repeat( ' ', 64 ) + "|" );
    
    for( Context3 who : (Iterable<Context3>) contactList )
    {
      String name = who.getQualifiedName();
      
      if( name.length() > 76 )
      {
        name = name.substring( name.length() - 76 );
      }
      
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
      DateFormats.todayDate() +
      " " +
      DateFormats.time();
  }
  
  public void logEntry( Context3 who, Exporter what )
  {
    if( filterName != null )
    {
      writer.println(
        ActionLabels.format( who, filterName, what ) );
      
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
    writer = null;
  }

  public static File logFile( AppContext2 app, Context3 c )
  {
    return ReportFileFactory.createFileFromTemplate( app, c,
      akx.aR( "" ) );
  }
}
