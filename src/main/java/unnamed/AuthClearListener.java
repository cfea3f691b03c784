/*
 * Clears the owning AuthHandler's pendingKey when a REMOVED event arrives whose type matches that
 * key, compared without case and tolerating null.
 */
package unnamed;

class AuthClearListener extends ObjectListener
{
  final AuthHandler owner;

  AuthClearListener( AuthHandler p )
  {
    owner = p;
  }

  @Override
  public void onEvent( String type, Item2 node, EventType2 what, Object data )
  {
    if( StringUtils.equalsIgnoreCaseNullSafe( type, owner.pendingKey ) )
    {
      if( what == EventType2.REMOVED )
      {
        owner.pendingKey = null;
      }
    }
  }
}
