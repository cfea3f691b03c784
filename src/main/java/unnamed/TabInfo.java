package unnamed;

import javax.swing.JMenuBar;
import javax.swing.JPopupMenu;

/** A tab of a TabContainer whose subclass gives its title, icon and component. */
public abstract class TabInfo implements MenuHost {
   protected TabContainer container;

   public void setContainer(TabContainer container) {
      this.container = container;
   }

   public JMenuBar getMenuBar() {
      return null;
   }

   public JPopupMenu getPopupMenu() {
      return null;
   }

   public void onSelected() {
   }

   public void dispose() {
   }
}
