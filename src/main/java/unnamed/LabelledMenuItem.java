/*
 * An AWT menu item that adds itself to its parent menu and is labelled with the translation of its
 * key; refresh, also run by invoke, translates the key again.
 */
package unnamed;

import java.awt.Menu;
import java.awt.MenuItem;

import javax.swing.Icon;
import javax.swing.KeyStroke;

/** A plain entry of an AWT menu with a translated key. */
public class LabelledMenuItem extends MenuItem implements MenuEntry2, Callback {
    private final String key;
    private KeyStroke accelerator;

    public LabelledMenuItem(Menu parent, String key) {
        super(Messages2.translate(key));
        this.key = key;
        parent.add(this);
    }

    /**
     * The KeyStroke is only stored for getAccelerator; the icon and mnemonic setters do nothing.
     */
    public void setAccelerator(KeyStroke keyStroke) {
        accelerator = keyStroke;
    }

    public KeyStroke getAccelerator() {
        return accelerator;
    }

    public void setIcon(Icon icon) {
    }

    public void setMnemonic(int mnemonic) {
    }

    public void refresh() {
        setLabel(Messages2.translate(key));
    }

    public void invoke() {
        refresh();
    }
}
