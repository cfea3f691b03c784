package unnamed;

import java.awt.CheckboxMenuItem;
import java.awt.Menu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.KeyStroke;

/** A check (or radio) entry of an AWT menu with a translated key; a click runs its action listeners. */
public class WidgetValue extends CheckboxMenuItem implements MenuEntry, Callback {
    private final String key;
    private KeyStroke accelerator;

    public WidgetValue(Menu parent, String key) {
        super(Messages2.translate(key));
        this.key = key;
        parent.add(this);
    }

    /** AWT tells a check item's clicks to item listeners only. */
    @Override
    public void addActionListener(ActionListener listener) {
        addItemListener(e -> listener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, key)));
    }

    public void setAccelerator(KeyStroke keyStroke) {
        accelerator = keyStroke;
    }

    public KeyStroke getAccelerator() {
        return accelerator;
    }

    public void setIcon(Icon icon) {
    }

    public void setMnemonic(int mnemonic) {
    }

    public void refresh() {
        setLabel(Messages2.translate(key));
    }

    public void invoke() {
        refresh();
    }

    public void setSelected(boolean selected) {
        setState(selected);
    }

    public boolean isSelected() {
        return getState();
    }

    public AbstractButton getButton() {
        return null;
    }
}
