package unnamed;

import javax.swing.Icon;

/** A submenu: a container that is itself an entry of its parent. */
public interface Child extends Displayable, MenuComponent, Titled {
    void setIcon(Icon icon);

    void setMnemonic(int mnemonic);

    void setVisible(boolean visible);
}
