/*
 * Completes the combo box's typed text with the first list item that starts with it, ignoring
 * case, and selects the added part.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ComboBoxModel;
import javax.swing.JTextField;

class AutoCompleteAction implements ActionListener {
    final AutoCompleteComboBox combo;

    AutoCompleteAction(AutoCompleteComboBox combo) {
        this.combo = combo;
    }

    /**
     * The loop stops at the first match in model order. Empty text matches the first item. With no
     * match the text is left unchanged.
     */
    public void actionPerformed(ActionEvent e) {
        JTextField tc = (JTextField)(combo.getEditor().getEditorComponent());
        String s = tc.getText();
        ComboBoxModel model = combo.getModel();
        for (int k = 0; k < model.getSize(); k++) {
            String item = model.getElementAt(k).toString();
            if (item.toLowerCase().startsWith(s.toLowerCase())) {
                tc.setText(item);
                // For typed "ja" and item "Java", the text becomes "Java" and characters 2 to 4
                // ("va") are selected, so further typing replaces the completion.
                tc.setSelectionStart(s.length());
                tc.setSelectionEnd(item.length());
                break;
            }
        }
    }
}
