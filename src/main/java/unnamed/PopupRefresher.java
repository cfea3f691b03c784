package unnamed;

import java.awt.Component;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

class PopupRefresher implements PopupMenuListener {
  final TrayIconController target;
  final TrayPopup menu;


  PopupRefresher(TrayPopup menu0,
                        TrayIconController target) {
    this.menu = menu0;
    this.target = target;
  }


  public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
    for (Component c : menu.getComponents()) {
      if (!(c instanceof Titled))
        continue;
      ((Titled) c).refresh();
    }
  }


  public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
  }


  public void popupMenuCanceled(PopupMenuEvent e) {
  }
}
