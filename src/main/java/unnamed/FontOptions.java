package unnamed;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Opens the font dialog whose choice goes to the session's settings. */
class FontOptions implements ActionListener {
    final UiHandler editor;

    FontOptions(UiHandler editor) {
        this.editor = editor;
    }

    public void actionPerformed(ActionEvent e) {
        new FontSettingsDialog(this, (Frame) null).setVisible(true);
    }
}
