package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PrimaryListener implements ActionListener {
  final TreeBrowserPanel owner;


  PrimaryListener(TreeBrowserPanel owner) {
    this.owner = owner;
  }


  public void actionPerformed(ActionEvent e) {
    owner.tree.renameSelected();
  }
}
