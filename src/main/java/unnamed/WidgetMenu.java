/*
 * An SWT submenu that places itself under a new cascade entry of its parent menu and adds its own
 * entries through MenuBuilder, plus separators.
 */
package unnamed;

import javax.swing.Icon;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;

/** A submenu of an SWT menu, opened from a cascade entry of its parent. */
public class WidgetMenu extends Menu implements Child {

    public WidgetMenu(Menu parent, String key) {
        super(parent);
        // The cascade WidgetItem isn't kept; only its SWT item gets this menu attached.
        new WidgetItem(parent, SWT.CASCADE, key).item.setMenu(this);
    }

    /**
     * SWT's own check rejects subclasses of its widgets; leaving it empty lets WidgetMenu extend
     * Menu.
     */
    @Override
    protected void checkSubclass() {
        // allow subclassing
    }

    /** Its entries translate themselves as it shows. */
    public void refresh() {
    }

    public void setIcon(Icon icon) {
    }

    public void setMnemonic(int mnemonic) {
    }

    public MenuEntry2 addItem(String key) {
        return MenuBuilder.createGroup(this, key);
    }

    public CheckItem addCheckItem(String key) {
        return MenuBuilder.createWidget(this, key);
    }

    public MenuEntry addRadioItem(String key) {
        return MenuBuilder.createSection(this, key);
    }

    public Child addMenu(String key) {
        return MenuBuilder.createLabel(this, key);
    }

    public Child addDynamicMenu(String key, ItemSource source) {
        return null;
    }

    public void addSeparator() {
        // A separator item appended to this menu.
        new MenuItem(this, SWT.SEPARATOR);
    }
}
