package unnamed;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;

/** A page of the settings: it loads in addEntry, saves in addEntries and reports changes in canEdit. */
public abstract class SettingsPage extends JPanel implements EntryHandler, ComponentProvider2 {
    public SettingsPage() {
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    }

    public JComponent getComponent() {
        return this;
    }

    public void dispose() {
        removeAll();
    }
}
