package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** A click on the tray icon shows or hides the main window. */
class BridgeActionListener implements ActionListener {
    public void actionPerformed(ActionEvent e) {
        ChatBridge.toggleTrack();
    }
}
