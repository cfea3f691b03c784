package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GlobalActionListener implements ActionListener {
  final TreeBrowserPanel owner;


  GlobalActionListener(TreeBrowserPanel owner) {
    this.owner = owner;
  }


  public void actionPerformed(ActionEvent e) {
    App.instance.getController().getCurrentTask().execute();
  }
}
