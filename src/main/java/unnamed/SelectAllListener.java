/*
 * Item listener that, on each change, copies the owner's comboBox selected state onto every check
 * item in the list, selecting or clearing all, then repaints the list.
 */
package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Iterator;

class SelectAllListener implements ItemListener {
    final SelectionTabPanel parent;
    final ListSelectPanel owner;

    SelectAllListener(ListSelectPanel owner, SelectionTabPanel parent) {
        this.owner = owner;
        this.parent = parent;
    }

    public void itemStateChanged(ItemEvent event) {
        for (Iterator iterator = owner.list.getItems().iterator(); iterator.hasNext();) {
            CheckItemPanel item = (CheckItemPanel) iterator.next();
            item.setSelected(owner.comboBox.isSelected());
        }
        owner.list.repaint();
    }
}
