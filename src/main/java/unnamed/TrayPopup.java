package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;

import com.jeans.trayicon.WindowsTrayIcon;

/** The Windows tray icon's Swing menu, filled by a MenuBuilder; its entries are translated again as it opens. */
public class TrayPopup extends JPopupMenu implements RefreshableView {

    public TrayPopup(TrayIconController owner) {
        addPopupMenuListener(new PopupRefresher(this, owner));
    }

    /** Opens this menu where the tray icon is clicked for a popup. */
    public void setTrayIcon(WindowsTrayIcon trayIcon) {
        trayIcon.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent e) {
                if (e.isPopupTrigger()) {
                    setLocation(e.getXOnScreen(), e.getYOnScreen());
                    setVisible(true);
                }
            }
        });
    }

    public void refresh() {
        for (java.awt.Component c : getComponents()) {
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
