package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ApplyListener implements ActionListener {
  final TreeBrowserPanel owner;


  ApplyListener(TreeBrowserPanel owner) {
    this.owner = owner;
  }


  public void actionPerformed(ActionEvent e) {
    owner.tree.deleteSelectedFolder();
    owner.updateButtons();
  }
}
