package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.text.JTextComponent;

/** Opens the text selected in the menu's pane as a link. */
class SelectedTextListener implements ActionListener {
    final LinkPopupMenu menu;

    SelectedTextListener(LinkPopupMenu menu) {
        this.menu = menu;
    }

    public void actionPerformed(ActionEvent e) {
        BrowserLauncher.openURL(((JTextComponent) menu.getInvoker()).getSelectedText().trim());
    }
}
