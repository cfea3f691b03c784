package unnamed;

import javax.swing.JComboBox;
import javax.swing.JTextField;

/** An editable combo box that completes the typed text with the first item it starts. */
public class AutoCompleteComboBox extends JComboBox {
    public AutoCompleteComboBox(Object[] items) {
        super(items);
        setEditable(true);
        ((JTextField) getEditor().getEditorComponent()).setDocument(new AutoCompleteDocument(this));
        addActionListener(new AutoCompleteAction(this));
    }

    @Override
    public void fireActionEvent() {
        super.fireActionEvent();
    }
}
