package unnamed;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JMenuBar;
import javax.swing.JPopupMenu;

/** A page shown as a tab of a TabContainer, with its own menu bar and tab popup. */
public interface MenuHost {
    JComponent getComponent();

    String getTitle();

    Icon getIcon();

    JMenuBar getMenuBar();

    JPopupMenu getPopupMenu();

    void setContainer(TabContainer container);

    void onSelected();

    void dispose();
}
