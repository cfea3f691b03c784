/*
 * Shows an ItemPanel in a scroll pane, with an add button below that hands control to a
 * FileChooserListener. addPath appends a switched-on LocationTogglePanel and marks the store
 * changed. load and save call the subclass hooks and then clear that flag.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;

/** A list of files that the user switches on and off and adds to; a subclass keeps it somewhere. */
public abstract class DataStore extends JPanel {
    /** The rows shown, one under the other. */
    public static class ItemPanel extends JPanel {
        private List items = new ArrayList();

        ItemPanel() {
            setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        }

        public List getItems() {
            return items;
        }

        /**
         * Rebuilds the rows from the list. Each element must be a Component, or the cast fails.
         * revalidate and repaint show the new rows at once.
         */
        public void setItems(List items) {
            this.items = items;
            removeAll();
            for (Object item : items)
                add((Component) item);
            revalidate();
            repaint();
        }
    }

    protected final ItemPanel model = new ItemPanel();
    private final boolean context;
    private boolean changed;

    public DataStore(boolean context) {
        super(new BorderLayout());
        this.context = context;
        add(PanelFactory.createScrollPane(model));
        JButton addButton = new JButton(Messages2.getText(Strings.decode("")));
        addButton.addActionListener(new FileChooserListener(this));
        add(addButton, BorderLayout.SOUTH);
    }

    public abstract void loadItems();

    public abstract void saveData();

    public abstract File getBackingFile();

    /** Whether the rows are check boxes (else radio buttons). */
    public boolean getContext() {
        return context;
    }

    public void load() {
        loadItems();
        changed = false;
    }

    public void save() {
        saveData();
        changed = false;
    }

    public boolean hasChanged() {
        return changed;
    }

    public void addPath(String path) {
        // Copies the list before adding, so setItems receives a new list and the old one is left
        // as it was.
        List items = new ArrayList(model.getItems());
        // The new row starts switched on and uses the store's check-box or radio style.
        items.add(new LocationTogglePanel(path, true, context));
        model.setItems(items);
        changed = true;
    }
}
