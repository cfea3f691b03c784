package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ApplyOnClickListener extends MouseAdapter
{

  final SettingsDialog dialog;

  ApplyOnClickListener(SettingsDialog settingsDialog)
  {
    super();
    dialog = settingsDialog;
  }

  @Override
  public void mouseClicked(MouseEvent mouseevent)
  {
    dialog.apply();
    dialog.dispose();
  }
}
