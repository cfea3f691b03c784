package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JList;

/**
 * Lists named options with check boxes.
 */
public class ItemListPanel extends BasePanel {

    Application project;

    public JList list;

    List items;

    public ItemListPanel(Application r)
    {
        this.project = r;
        initLayout();
    }

    /**
     * Create UI components.
     */
    private void initLayout()
    {
        setLayout(new BorderLayout());
        list = new JList();
        list.setCellRenderer(new ItemRenderer(this));
        list.addMouseListener(new ListMouseListener(this));
        add(PanelFactory.createScrollPane(list));
        setPreferredSize(new Dimension(200, 100));
    }

    public void addEntry(ConfigStore2 item)
    {
        items = new ArrayList();
        Iterator iter = NamedItem.map.values().iterator();
        while (iter.hasNext()) {
            NamedItem opt = (NamedItem) iter.next();
            OptionCheckBox displayItem = new OptionCheckBox(opt);
            displayItem.setSelected(project.getSettings().isEnabled(opt));
            items.add(displayItem);
        }

        setListData(items.toArray());
    }

    /**
     * Set internal list's contents.
     */
    final void setListData(Object items[])
    {
        list.setModel(new ItemListModel2(this, items));
    }

    public boolean canEdit(ConfigStore2 entry)
    {
        return false;
    }

    public void addRoot(Dispatcher r)
    {
    }

    public void addEntries(ConfigStore2 root, List items)
    {
        boolean changed = false;
        List entries = new ArrayList();
        for (int index = 0; index < list.getModel().getSize(); index++) {
            OptionCheckBox entry = (OptionCheckBox) list.getModel().getElementAt(index);
            NamedItem option = entry.getOption();
            if (entry.isSelected() != project.getSettings().isEnabled(option)) {
                changed = true;
                if (entry.isSelected()) {
                    project.getSettings().setOptionOn(option);
                } else {
                    project.getSettings().setOptionOff(option);
                }
            }

            if (!StringUtils.equalsNullSafe(option.getName(), entry.getText())) {
                changed = true;
                option.setName(entry.getText());
            }

            entries.add(option);
        }

        if (changed) {
            items.add(TreeItemData.create(Strings.get("")));
        }
    }
}
