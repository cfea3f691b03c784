package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Entfernt die Tabs und den Rahmen des Dialogs.
 *
 */
class DisposeListener implements ActionListener {
  final DialogPanel dlg;

  DisposeListener(DialogPanel dialog) {
    this.dlg = dialog;
  }

  public void actionPerformed( ActionEvent e) {
    dlg.tabs.dispose();
    dlg.frame.dispose();
  }
}
