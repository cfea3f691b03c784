/*
 * Wraps an array of settings entries. Its panel shows a title label with an ExpandOnClick listener
 * above a one-column grid of the entries that supply a component. Each EntryHandler call is passed
 * on to the entries, and addEntries and canEdit go only by the entries that can edit the given
 * store. The panel starts expanded, and setExpanded shows or hides the grid, then revalidates and
 * repaints.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** A titled group of settings entries whose content a click on the title shows or hides. */
public class ExpandablePanel implements EntryHandler, ComponentProvider2 {
    private final String title;
    private final EntryHandler[] entries;
    private final JPanel panel = new JPanel(new BorderLayout());
    private final WidthLimitedPanel content = new WidthLimitedPanel(this, new GridLayout(0, 1));
    /**
     * Kept equal to the grid's visibility by setExpanded.
     */
    boolean isExpanded;

    public ExpandablePanel(String title, EntryHandler[] entries) {
        this.title = title;
        this.entries = entries;
        JLabel titleLabel = new JLabel(title);
        titleLabel.addMouseListener(new ExpandOnClick(this));
        for (int i = 0; i < entries.length; i++) {
            // An entry without a component still gets every later call but takes no row. For
            // example, three entries of which one supplies a component make a grid of one row.
            if (entries[i] instanceof ComponentProvider2) {
                content.add(((ComponentProvider2) entries[i]).getComponent());
            }
        }
        panel.add(titleLabel, BorderLayout.NORTH);
        panel.add(content);
        // Called last, so the grid is already in the panel when it is shown and validated.
        setExpanded(true);
    }

    public String getTitleText() {
        return title;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
        content.setVisible(expanded);
        ComponentUtils.validateAndRepaint(panel);
    }

    public JComponent getComponent() {
        return panel;
    }

    public void addEntry(ConfigStore2 store) {
        for (int i = 0; i < entries.length; i++) {
            entries[i].addEntry(store);
        }
    }

    public void addRoot(Dispatcher root) {
        for (int i = 0; i < entries.length; i++) {
            entries[i].addRoot(root);
        }
    }

    public void addEntries(ConfigStore2 store, List changes) {
        for (int i = 0; i < entries.length; i++) {
            // Entries that can't edit this store are skipped, so they add no changes.
            if (entries[i].canEdit(store)) {
                entries[i].addEntries(store, changes);
            }
        }
    }

    public boolean canEdit(ConfigStore2 store) {
        for (int i = 0; i < entries.length; i++) {
            // Returns true at the first entry that can edit the store, and false for an empty
            // array.
            if (entries[i].canEdit(store)) {
                return true;
            }
        }
        return false;
    }

    public void dispose() {
        for (int i = 0; i < entries.length; i++) {
            // Disposes the entries only; the Swing panel is left as it is.
            entries[i].dispose();
        }
    }
}
