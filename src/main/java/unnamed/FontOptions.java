package unnamed;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** A menu entry that opens the font dialog whose choice goes to the session's settings. */
class FontOptions extends AbstractAction {
    final UiHandler editor;

    FontOptions(UiHandler editor) {
        super(Messages2.getText(Strings.decode("")));
        this.editor = editor;
    }

    public void actionPerformed(ActionEvent e) {
        new FontSettingsDialog(this, (Frame) null).setVisible(true);
    }
}
