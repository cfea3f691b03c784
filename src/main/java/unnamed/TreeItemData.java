package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.text.JTextComponent;

/**
 * A page of the settings tree: its title and its entries, shown together in one panel.
 * The filter marks a page whose title or entry texts contain the filter text.
 */
public class TreeItemData {
    private final String title;
    protected EntryHandler[] panels;
    private JPanel component;
    private int matchCount;
    private JComponent firstMatch;

    public TreeItemData(String title) {
        this.title = title;
    }

    /** A page of the given title. */
    public static TreeItemData create(String title) {
        return new TreeItemData(title);
    }

    /** Whether the page or entry that the reader is at meets its condition. */
    public static boolean isApplicable(XmlReader reader, Application context) {
        return Requirements.meetsRequirements(reader.getAttribute(Strings.get("")), null);
    }

    /** The entries of the page; a page read from the settings file makes its own. */
    protected EntryHandler[] createPanels() {
        return new EntryHandler[0];
    }

    /** The settings the entries are loaded from and saved into. */
    protected ConfigStore2 getStore() {
        return ConfigStore.getDefaultConfig();
    }

    public void initPanels() {
        if (panels == null) {
            panels = createPanels();
        }
    }

    public EntryHandler[] getPanels() {
        initPanels();
        return panels;
    }

    public JComponent getComponent() {
        if (component == null) {
            component = new JPanel();
            component.setLayout(new BoxLayout(component, BoxLayout.Y_AXIS));
            EntryHandler[] entries = getPanels();
            for (int i = 0; i < entries.length; i++) {
                if (entries[i] instanceof ComponentProvider2) {
                    component.add(((ComponentProvider2) entries[i]).getComponent());
                }
            }
        }
        return component;
    }

    /** Whether the page takes the whole content area rather than its top. */
    public boolean fillsPanel() {
        return false;
    }

    /** Loads the entries from the settings when the page is selected. */
    public void activate() {
        EntryHandler[] entries = getPanels();
        for (int i = 0; i < entries.length; i++) {
            entries[i].addEntry(getStore());
        }
    }

    public void deactivate() {
    }

    /** Saves the entries, which add what changed to the list (each entry checks canEdit itself where it needs to). */
    public void addEntriesTo(List changes) {
        if (panels == null) {
            return;
        }
        for (int i = 0; i < panels.length; i++) {
            panels[i].addEntries(getStore(), changes);
        }
    }

    /** Counts the texts of the page that contain the filter text, ignoring case; an empty filter matches nothing. */
    public boolean applyFilter(String text) {
        matchCount = 0;
        firstMatch = null;
        if (text == null || text.trim().length() == 0) {
            return false;
        }
        String filter = text.trim().toLowerCase();
        if (title.toLowerCase().indexOf(filter) != -1) {
            matchCount++;
        }
        count(getComponent(), filter);
        return matchCount > 0;
    }

    private void count(Container container, String filter) {
        Component[] children = container.getComponents();
        for (int i = 0; i < children.length; i++) {
            String text = textOf(children[i]);
            if (text != null && text.toLowerCase().indexOf(filter) != -1) {
                matchCount++;
                if (firstMatch == null) {
                    firstMatch = (JComponent) children[i];
                }
            }
            if (children[i] instanceof Container) {
                count((Container) children[i], filter);
            }
        }
    }

    private static String textOf(Component c) {
        if (c instanceof JLabel) {
            return ((JLabel) c).getText();
        }
        if (c instanceof AbstractButton) {
            return ((AbstractButton) c).getText();
        }
        if (c instanceof JTextComponent && !((JTextComponent) c).isEditable()) {
            return ((JTextComponent) c).getText();
        }
        return null;
    }

    public int getMatchCount() {
        return matchCount;
    }

    /** How strongly the page is marked by the filter: the number of its matches. */
    public int getLevel() {
        return matchCount;
    }

    /** Scrolls to the first text that matched the filter. */
    public void showFirstMatch() {
        if (firstMatch != null) {
            firstMatch.scrollRectToVisible(firstMatch.getBounds());
            firstMatch.requestFocusInWindow();
        }
    }

    public void dispose() {
        if (panels != null) {
            for (int i = 0; i < panels.length; i++) {
                panels[i].dispose();
            }
            panels = null;
        }
        component = null;
    }

    @Override
    public String toString() {
        return title;
    }
}
