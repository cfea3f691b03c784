/*
 * A menu action that asks for a node name in a dialog, looks it up through the menu's context and
 * adds the result to the session window.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

class InputDialogListener implements ActionListener {
    final SessionWindow handler;
    final MainMenu owner;

    InputDialogListener(MainMenu menu, SessionWindow window) {
        owner = menu;
        handler = window;
    }

    public void actionPerformed(ActionEvent event) {
        String nodeName;

        nodeName = JOptionPane.showInputDialog(Messages2.getText(Strings.text("")), "");
        // Cancel gives null and adds nothing. An empty name is still looked up.
        if (nodeName != null) {
            handler.addItem(owner.context.findNode(nodeName));
        }
    }
}
