package unnamed;

import java.awt.Component;
import java.awt.event.ItemListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;

/** A combo box in a row with an optional label in front and other components after it, shown through getComponent(). */
public class ComboBox {
    private final JComboBox combo = new JComboBox();
    private final JPanel panel = new JPanel();

    public ComboBox() {
        panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
        panel.setOpaque(false);
        panel.add(combo);
    }

    /** A combo box labelled with the message of the key. */
    public ComboBox(String labelKey) {
        this();
        panel.add(new JLabel(Messages2.getText(labelKey)), 0);
        panel.add(Box.createHorizontalStrut(5), 1);
    }

    public JComponent getComponent() {
        return panel;
    }

    public void addComponent(Component component, String constraint) {
        panel.add(component, constraint);
    }

    public void addItem(Object item) {
        combo.addItem(item);
    }

    public void addItems(Object[] items) {
        for (int i = 0; i < items.length; i++) {
            combo.addItem(items[i]);
        }
    }

    public void removeAllItems() {
        combo.removeAllItems();
    }

    public void setRenderer(ListCellRenderer renderer) {
        combo.setRenderer(renderer);
    }

    public void addItemListener(ItemListener listener) {
        combo.addItemListener(listener);
    }

    public Object getSelectedItem() {
        return combo.getSelectedItem();
    }

    public void setSelectedItem(Object item) {
        combo.setSelectedItem(item);
    }

    public String getSelectedValue() {
        Object item = combo.getSelectedItem();
        return item == null ? null : item.toString();
    }

    /** Selects the first item whose text is the value, ignoring case if asked; else the selection stays. */
    public void setSelectedValue(String value, boolean ignoreCase) {
        for (int i = 0; i < combo.getItemCount(); i++) {
            String text = String.valueOf(combo.getItemAt(i));
            if (ignoreCase ? text.equalsIgnoreCase(value) : text.equals(value)) {
                combo.setSelectedIndex(i);
                return;
            }
        }
    }

    public int getSelectedIndex() {
        return combo.getSelectedIndex();
    }

    public void setSelectedIndex(int index) {
        combo.setSelectedIndex(index);
    }

    /** Stores the selection in the settings; a combo box that keeps its state overrides it. */
    public void saveState(ConfigStore2 config) {
    }

    public void restoreState(ConfigStore2 config) {
    }
}
