package unnamed;

import java.awt.EventQueue;

import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

/** A click on the SWT tray icon shows or hides the main window. */
class VoidEventListener implements Listener {
    final TrayInitializer owner;

    VoidEventListener(TrayInitializer owner) {
        this.owner = owner;
    }

    public void handleEvent(Event event) {
        EventQueue.invokeLater(ChatBridge::toggleTrack);
    }
}
