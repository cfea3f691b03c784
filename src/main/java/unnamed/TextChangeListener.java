package unnamed;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/** Marks a field valid or not each time its text changes. */
class TextChangeListener implements DocumentListener {
    final StringFilter filter;
    final JTextField field;

    TextChangeListener(StringFilter filter, JTextField field) {
        this.filter = filter;
        this.field = field;
    }

    public void insertUpdate(DocumentEvent e) {
        check();
    }

    public void removeUpdate(DocumentEvent e) {
        check();
    }

    public void changedUpdate(DocumentEvent e) {
        check();
    }

    private void check() {
        FieldValidator.markValid(field, filter.accepts(field.getText()));
    }
}
