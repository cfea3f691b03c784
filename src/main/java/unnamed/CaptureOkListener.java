package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

/** Stores the chosen capture device and closes the window. */
class CaptureOkListener implements ActionListener
{
  final CaptureSettingsPanel owner;

  CaptureOkListener( CaptureSettingsPanel owner )
  {
    this.owner = owner;
  }

  public void actionPerformed( ActionEvent e )
  {
    owner.dispose();
    owner.addEntries( ConfigStore.getDefaultConfig(), new ArrayList() );
  }
}
