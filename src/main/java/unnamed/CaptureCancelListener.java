package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Closes the window without storing a choice. */
class CaptureCancelListener implements ActionListener
{
  final CaptureSettingsPanel owner;

  CaptureCancelListener( CaptureSettingsPanel owner )
  {
    this.owner = owner;
  }

  public void actionPerformed( ActionEvent e )
  {
    owner.dispose();
  }
}
