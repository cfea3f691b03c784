/*
 * Option container that stacks its entries' components vertically in a scroll pane and keeps the
 * entries in insertion order. addItem puts grouped option buttons into one shared button group so
 * only one can be selected, adds any component an entry provides, and records the entry;
 * addEntries and addEntry then delegate to every recorded entry in that order. dispose empties the
 * panel, disposes each entry and drops the list.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class OptionGroupPanel implements OptionContainer {
    private List items = new ArrayList();
    private ButtonGroup buttonGroup = new ButtonGroup();
    private JScrollPane scrollPane;
    private JPanel contentPanel = new JPanel();
    private String title;

    public OptionGroupPanel() {
        contentPanel.setOpaque(false);
        // Axis 1 is BoxLayout.Y_AXIS, so components stack top to bottom.
        contentPanel.setLayout(new BoxLayout(contentPanel, 1));
        PanelFactory.prepareComponent(contentPanel);
        scrollPane = PanelFactory.createScrollPane(contentPanel);
    }

    public int getComponentCount() {
        return this.contentPanel.getComponentCount();
    }

    public void setTitle(String title) {
        this.title = title;
        // The raw title is stored, and its localised text is shown in a titled border on the
        // scroll pane, left-justified at the top (TitledBorder values 1 and 2).
        getComponent().setBorder(BorderFactory.createTitledBorder(null, Messages2.getText(this.title), 1, 2));
    }

    public void setActive(boolean active) {
        getComponent().setForeground(active ? activeColor : inactiveColor);
    }

    public EntryHandler[] getItems() {
        // Returns a new array, so changing it does not alter the recorded entries.
        return (EntryHandler[]) items.toArray(new EntryHandler[0]);
    }

    public String getKey() {
        return null;
    }

    public JComponent getComponent() {
        return scrollPane;
    }

    public void addComponent(Component component, String constraints) {
        // Constraints apply only if the content panel uses BorderLayout; with the default vertical
        // BoxLayout they are ignored.
        if (constraints != null && contentPanel.getLayout() instanceof BorderLayout) {
            contentPanel.add(component, constraints);
        } else {
            contentPanel.add(component);
        }
    }

    /**
     * An entry may be both an option and a component provider, and it is recorded even if it is
     * neither.
     */
    public void addItem(EntryHandler item, String constraints) {
        if (item instanceof OptionItem) {
            addToGroup((OptionItem) item);
        }
        if (item instanceof ComponentProvider2) {
            addComponent(((ComponentProvider2) item).getComponent(), constraints);
        }
        items.add(item);
    }

    private void addToGroup(OptionItem option) {
        if (option.isGrouped()) {
            buttonGroup.add(option.getButton());
        }
    }

    public boolean canEdit(ConfigStore2 settings) {
        return false;
    }

    public void addEntries(ConfigStore2 settings, List list) {
        for (Iterator iterator = items.iterator(); iterator.hasNext(); ) {
            EntryHandler item = (EntryHandler) iterator.next();
            item.addEntries(settings, list);
        }
    }

    public void addRoot(Dispatcher dispatcher) {
    }

    public void addEntry(ConfigStore2 settings) {
        for (Iterator iterator = items.iterator(); iterator.hasNext(); ) {
            EntryHandler item = (EntryHandler) iterator.next();
            item.addEntry(settings);
        }
    }

    public void dispose() {
        contentPanel.removeAll();
        for (Iterator iterator = items.iterator(); iterator.hasNext(); ) {
            EntryHandler item = (EntryHandler) iterator.next();
            item.dispose();
        }
        items.clear();
        // With the list nulled, a later addItem, getItems, addEntries or addEntry call throws, so
        // dispose must be the last call.
        items = null;
    }
}
