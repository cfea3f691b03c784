/*
 * Swing document for the combo box editor that fires the combo's action event after text is
 * inserted, so registered action listeners can complete the text.
 */
package unnamed;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

class AutoCompleteDocument extends PlainDocument {
    final AutoCompleteComboBox combo;

    AutoCompleteDocument(AutoCompleteComboBox combo) {
        super();
        this.combo = combo;
    }

    @Override
    public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
        // A null insert is ignored without error.
        if (str == null) {
            return;
        }
        super.insertString(offs, str, a);
        // No event is fired while the popup is open or for an empty insert.
        if (!combo.isPopupVisible() && str.length() != 0) {
            combo.fireActionEvent();
        }
    }
}
