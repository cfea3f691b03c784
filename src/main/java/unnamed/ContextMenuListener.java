package unnamed;

import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;

/** A menu request on the SWT tray icon opens the tray menu. */
class ContextMenuListener implements Listener {
    final TrayInitializer owner;

    ContextMenuListener(TrayInitializer owner) {
        this.owner = owner;
    }

    public void handleEvent(Event event) {
        RefreshableView menu = owner.owner.dispatcher;
        if (menu instanceof Menu) {
            menu.refresh();
            ((Menu) menu).setVisible(true);
        }
    }
}
