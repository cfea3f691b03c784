/*
 * List model filled once, in array order, from the given items; the panel argument is not kept.
 */
package unnamed;

import javax.swing.DefaultListModel;

public class ItemListModel2 extends DefaultListModel implements ItemListModel {
    public ItemListModel2(ItemListPanel panel, Object[] items) {
        for (int i = 0; i < items.length; i++) {
            addElement(items[i]);
        }
    }

}
