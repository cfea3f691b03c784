package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SecondaryListener implements ActionListener {
  final TreeBrowserPanel owner;


  SecondaryListener(TreeBrowserPanel owner) {
    this.owner = owner;
  }


  public void actionPerformed(ActionEvent e) {
    owner.tree.addFolder();
  }
}
