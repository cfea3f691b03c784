package unnamed;

class ErrorLogListener extends Container2
{
  final AuthHandler owner;

  ErrorLogListener( AuthHandler p )
  {
    owner = p;
  }

  @Override
  public void onResponse( Packet p )
  {
    if( p.hasType( akx.aR( "" ) ) == false )
    {
      Log.error( akx.aR( "" ) + p );
    }
  }
}
