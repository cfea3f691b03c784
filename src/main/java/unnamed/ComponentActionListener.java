package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

import javax.swing.JComponent;

class ComponentActionListener implements ActionListener {
  final TabContainer owner;

  ComponentActionListener(TabContainer owner) {
    this.owner = owner;
  }

  public void actionPerformed(ActionEvent e) {
    // Close requests should come from components used as the content of a tab.
    Object source = e.getSource();
    if (source instanceof JComponent) {
      for (Iterator i = owner.tabs.iterator(); i.hasNext();) {
        MenuHost tab = (MenuHost) i.next();
        // The tab whose component sent the event is closed.
        if (tab.getComponent() == source) {
          owner.closeTab(tab);
          break;
        }
      }
    } else {
      System.err.println(StringDecoder.decode("") + source);
    }
  }
}
