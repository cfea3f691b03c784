/*
 * Read-only list model that shows the owning list's items collection directly, reading size and
 * elements from it on each call.
 */
package unnamed;

import javax.swing.AbstractListModel;

class ItemListModel3 extends AbstractListModel {
    final ReorderableList list;

    ItemListModel3(ReorderableList list) {
        super();
        this.list = list;
    }

    public int getSize() {
        return list.items.size();
    }

    public Object getElementAt(int index) {
        return list.items.get(index);
    }
}
