/*
 * Logs as an error each response that lacks the expected header, including the whole parsed
 * command.
 */
package unnamed;

class ErrorLogListener extends PacketListener
{
  final AuthHandler owner;

  ErrorLogListener( AuthHandler p )
  {
    owner = p;
  }

  @Override
  public void onResponse( ParsedCommand p )
  {
    if( p.isHeader( akx.aR( "" ) ) == false )
    {
      Log.error( akx.aR( "" ) + p );
    }
  }
}
