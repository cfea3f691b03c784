package unnamed;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.event.ChangeListener;

/** A check box labelled with the message of a key, shown through getComponent(). */
public class CheckBox {
    private final JCheckBox box;

    public CheckBox(String labelKey) {
        box = new JCheckBox(Messages2.getText(labelKey));
        box.setOpaque(false);
    }

    public JComponent getComponent() {
        return box;
    }

    public boolean isSelected() {
        return box.isSelected();
    }

    public void setSelected(boolean selected) {
        box.setSelected(selected);
    }

    public void addChangeListener(ChangeListener listener) {
        box.addChangeListener(listener);
    }
}
