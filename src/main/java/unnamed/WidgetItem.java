package unnamed;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.KeyStroke;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;

/**
 * An entry of an SWT menu (the tray menu) with a translated key: a plain, check, radio or
 * cascade item by its style, translated again when its menu shows. Its listeners run on
 * Swing's event thread. (It holds its SWT item: their accelerator getters don't match.)
 */
public class WidgetItem implements MenuEntry {
    final MenuItem item;
    private final String key;
    private KeyStroke accelerator;

    public WidgetItem(Menu parent, int style, String key) {
        item = new MenuItem(parent, style);
        this.key = key;
        refresh();
        parent.addListener(SWT.Show, event -> refresh());
    }

    public void refresh() {
        item.setText(Messages2.translate(key));
    }

    public void addActionListener(ActionListener listener) {
        item.addListener(SWT.Selection, event -> {
            ActionEvent action = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, key);
            EventQueue.invokeLater(() -> listener.actionPerformed(action));
        });
    }

    /** Kept for the entry's owner; a tray menu has no key bindings. */
    public void setAccelerator(KeyStroke keyStroke) {
        accelerator = keyStroke;
    }

    public KeyStroke getAccelerator() {
        return accelerator;
    }

    public void setIcon(Icon icon) {
    }

    public String getLabel() {
        return item.getText();
    }

    public void setMnemonic(int mnemonic) {
    }

    public void setSelected(boolean selected) {
        item.setSelection(selected);
    }

    public boolean isSelected() {
        return item.getSelection();
    }

    public void setEnabled(boolean enabled) {
        item.setEnabled(enabled);
    }

    public AbstractButton getButton() {
        return null;
    }
}
