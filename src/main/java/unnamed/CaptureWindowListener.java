package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** Ends the device scan when its window closes. */
class CaptureWindowListener extends WindowAdapter
{
  final CaptureSettingsPanel owner;

  CaptureWindowListener( CaptureSettingsPanel owner )
  {
    this.owner = owner;
  }

  @Override
  public void windowClosed( WindowEvent e )
  {
    owner.maxRetries = 0;
  }
}
