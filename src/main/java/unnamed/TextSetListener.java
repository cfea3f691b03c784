/*
 * A menu action that replaces the input panel editor's text with the source item's key, discarding
 * whatever was typed there.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TextSetListener implements ActionListener {
    final NamedItem textSource;
    final MainMenu owner;

    TextSetListener(MainMenu menu, NamedItem source) {
        owner = menu;
        textSource = source;
    }

    public void actionPerformed(final ActionEvent event) {
        owner.context.getInputPanel().editor.setText(textSource.getKey());
    }
}
