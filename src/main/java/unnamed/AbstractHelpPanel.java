package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * A settings entry for one property: a row of components, with the property's help text
 * below it when there is one. It saves into and reports changes against a settings store.
 */
public abstract class AbstractHelpPanel implements ComponentProvider2, EntryHandler {
    private final String key;
    private final JPanel panel = new JPanel(new BorderLayout());
    private final JPanel row = new JPanel();

    public AbstractHelpPanel(String key) {
        this.key = key;
        panel.setOpaque(false);
        row.setOpaque(false);
        row.setLayout(new BoxLayout(row, BoxLayout.X_AXIS));
        panel.add(row, BorderLayout.CENTER);
        String help = key == null ? null : Messages2.lookup(key + Strings.decode(""), true);
        if (help != null && help.length() > 0) {
            SafeTextArea helpArea = new SafeTextArea(this, help);
            helpArea.setEditable(false);
            helpArea.setLineWrap(true);
            helpArea.setWrapStyleWord(true);
            helpArea.setOpaque(false);
            panel.add(helpArea, BorderLayout.SOUTH);
        }
    }

    /** Stores the entry's value under its property. */
    public abstract void saveTo(ConfigStore2 settings);

    /** Whether the entry's value differs from the stored one. */
    public abstract boolean canEdit(ConfigStore2 settings);

    public void addEntries(ConfigStore2 settings, List changes) {
        saveTo(settings);
    }

    public void addRoot(Dispatcher root) {
    }

    public String getPropertyKey() {
        return requireName();
    }

    public String requireName() {
        if (key == null) {
            throw new IllegalStateException();
        }
        return key;
    }

    public JComponent getComponent() {
        return panel;
    }

    public void setContent(JComponent content) {
        row.removeAll();
        row.add(content);
    }

    public void addComponent(Component component, String constraint) {
        row.add(component, constraint);
    }

    public void setEnabled(boolean enabled) {
        panel.setEnabled(enabled);
    }

    public void dispose() {
        panel.removeAll();
    }
}
