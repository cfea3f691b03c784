/*
 * A Swing menu labelled with the translation of its key that attaches itself to a parent JMenu,
 * JPopupMenu or JMenuBar. Any other parent makes it throw a RuntimeException. Its add methods
 * create children attached to this menu, and refresh translates the label and each Titled child
 * again. The constructor taking a source also installs a MenuResetListener.
 */
package unnamed;

import java.awt.Component;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPopupMenu;

/** A Swing submenu with a translated key; one with a source is filled by it each time it opens (MenuResetListener). */
public class LocalizedMenu extends JMenu implements Child {
    private final String key;
    ItemSource source;

    public LocalizedMenu(Displayable parent, String key) {
        super(Messages2.translate(key));
        this.key = key;
        // The menu adds itself to the parent, so callers need not add the returned object.
        if (parent instanceof JMenu)
            ((JMenu) parent).add(this);
        else if (parent instanceof JPopupMenu)
            ((JPopupMenu) parent).add(this);
        else if (parent instanceof JMenuBar)
            ((JMenuBar) parent).add(this);
        else
            throw new RuntimeException(Strings.decode("") + parent);
    }

    public LocalizedMenu(Displayable parent, String key, ItemSource source) {
        this(parent, key);
        this.source = source;
        addMenuListener(new MenuResetListener(this));
    }

    public void refresh() {
        setText(Messages2.translate(key));
        for (Component c : getMenuComponents()) {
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

    /**
     * Radio entries are built as CheckMenuItem too, the same as check entries.
     */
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
