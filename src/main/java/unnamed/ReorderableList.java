package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JList;

/** A list of check rows (CheckItemPanel) shown through its own model and renderer. */
class ReorderableList extends JList {
    List<CheckItemPanel> items = new ArrayList<CheckItemPanel>();

    ReorderableList() {
        setModel(new ItemListModel3(this));
        setCellRenderer(new ListItemRenderer2(this));
    }

    public List<CheckItemPanel> getItems() {
        return items;
    }

    /** Shows the rows; a new model tells the list that all rows changed. */
    public void setItems(List<CheckItemPanel> items) {
        this.items = items;
        setModel(new ItemListModel3(this));
    }

    public CheckItemPanel get(int index) {
        return items.get(index);
    }
}
