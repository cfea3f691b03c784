/*
 * A menu item whose text and tooltip come from a translation key. It adds itself to its parent
 * menu on construction, and refresh reloads the text and tooltip, for example after the language
 * changes.
 */
package unnamed;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;

public class LocalizedMenuItem extends JMenuItem implements MenuEntry2 {
    private String key;

    /**
     * The parent must be a JMenu or a JPopupMenu. Any other parent throws after the item is built,
     * so it is never attached.
     */
    public LocalizedMenuItem(final Displayable parent, final String key) {
        super(Messages2.translate(key));
        this.key = key;
        updateTooltip();
        if (parent instanceof JMenu)
            ((JMenu) parent).add(this);
        else if (parent instanceof JPopupMenu)
            ((JPopupMenu) parent).add(this);
        else
            throw new RuntimeException(Strings.get(""));
    }


    private void updateTooltip() {
        // Cleared first, so a null key leaves no stale tooltip. Otherwise the tooltip is looked up
        // under a prefix joined to the key.
        setToolTipText(null);
        if (key != null)
            setToolTipText(Messages2.getText(Strings.get("") + key));
    }

    public void onSelect() {
    }


    public KeyStroke getAccelerator() {
        return super.getAccelerator();
    }

    public String getTextKey() {
        return key;
    }

    public void refresh() {
        // A null key leaves the current text and tooltip as they are.
        if (key != null) {
            setText(Messages2.translate(key));
            updateTooltip();
        }
    }

    @Override
    public String toString() {
        return Strings.get("") + key + "]";
    }
}
