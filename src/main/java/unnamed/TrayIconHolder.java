/*
 * Wraps one java.awt TrayIcon. The constructor builds it from the current position image and sends
 * its clicks to a listener from ChatBridge. onActivated puts it in the system tray and dispose
 * takes it out again; in between, applyPosition swaps its picture and setLabel shows an info
 * balloon.
 */
package unnamed;

import java.awt.AWTException;
import java.awt.SystemTray;
import java.awt.TrayIcon;

/** The tray icon through java.awt.SystemTray: the user's picture, balloon messages, a click shows or hides the window. */
public class TrayIconHolder extends PositionedWindow {
    private final TrayIcon trayIcon;

    public TrayIconHolder() {
        // This check comes first so that a platform without a tray fails at construction, before
        // any icon exists to add.
        if (!SystemTray.isSupported()) {
            throw new UnsupportedOperationException("no system tray");
        }
        trayIcon = new TrayIcon(getCurrentPosition());
        trayIcon.addActionListener(ChatBridge.createListener());
    }

    @Override
    public void onActivated() {
        try {
            SystemTray.getSystemTray().add(trayIcon);
        } catch (AWTException e) {
            // add throws AWTException when the tray refuses the icon. It is rethrown unchecked
            // because onActivated declares no exceptions.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void applyPosition(TrackedImage image) {
        if (image != null) {
            trayIcon.setImage(image);
        }
    }

    @Override
    public void setLabel(String label) {
        trayIcon.displayMessage("", label, TrayIcon.MessageType.INFO);
    }

    public void invoke() {
    }

    @Override
    public void layoutContent() {
    }

    @Override
    public int getAnchor() {
        return 16;
    }

    @Override
    public void dispose() {
        SystemTray.getSystemTray().remove(trayIcon);
    }
}
