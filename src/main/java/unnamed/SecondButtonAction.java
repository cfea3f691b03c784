/*
 * Opens a file chooser over the panel, and only when the user approves a choice writes that file's
 * path into the panel's text; a cancel leaves the text unchanged.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;

/** Picks the program that the command runs. */
class SecondButtonAction implements ActionListener {
    final TextInputPanel owner;

    SecondButtonAction(TextInputPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        JFileChooser chooser = new JFileChooser();
        if (chooser.showOpenDialog(owner) == JFileChooser.APPROVE_OPTION) {
            owner.setText(chooser.getSelectedFile().getPath());
        }
    }
}
