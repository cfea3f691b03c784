package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CloseOnClickListener extends MouseAdapter
{
  final SettingsDialog dialog;

  CloseOnClickListener(SettingsDialog settingsDialog)
  {
    super();
    dialog = settingsDialog;
  }

  @Override
  public void mouseClicked(MouseEvent mouseevent)
  {
    dialog.dispose();
  }
}
