/*
 * When run, refreshes the ProgressStatusPanel's progress display, but only while the panel is
 * visible.
 */
package unnamed;

class ShowWindowTask extends NamedTask3
{
  final ProgressStatusPanel host;

  ShowWindowTask( ProgressStatusPanel p )
  {
    host = p;
  }

  @Override
  public String getName()
  {
    return akx.aR( "" );
  }

  @Override
  public void run()
  {
    if( host.isVisible() )
    {
      host.updateProgress();
    }
  }
}
