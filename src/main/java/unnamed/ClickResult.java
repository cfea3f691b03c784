package unnamed;

import java.awt.Component;

import javax.swing.JPopupMenu;

/** A Swing popup menu, filled by a MenuBuilder or by its owner; its entries are translated again as it opens. */
public class ClickResult extends JPopupMenu implements ToolContainer {

    public ClickResult() {
        addPopupMenuListener(new ContainerPopupListener(this));
    }

    public void refresh() {
        for (Component c : getComponents()) {
            if (c instanceof Titled)
                ((Titled) c).refresh();
        }
    }

    public MenuEntry2 addItem(String key) {
        return new LocalizedMenuItem(this, key);
    }

    public CheckItem addCheckItem(String key) {
        return new CheckMenuItem(this, key);
    }

    public MenuEntry addRadioItem(String key) {
        return new CheckMenuItem(this, key);
    }

    public Child addMenu(String key) {
        return new LocalizedMenu(this, key);
    }

    public Child addDynamicMenu(String key, ItemSource source) {
        return new LocalizedMenu(this, key, source);
    }
}
