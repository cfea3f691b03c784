/*
 * A menu bar whose add methods build localized menus and items attached to itself; refresh
 * translates each Titled top-level component again.
 */
package unnamed;

import java.awt.Component;

import javax.swing.JMenuBar;
import javax.swing.JSeparator;

/** A window's Swing menu bar, filled by a MenuBuilder; refresh translates its menus again. */
public class LocalizedMenuBar extends JMenuBar implements RefreshableView {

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

    /**
     * On a horizontal bar the separator is a vertical line between menus.
     */
    public void addSeparator() {
        add(new JSeparator(JSeparator.VERTICAL));
    }
}
