/*
 * Mouse handler for a checkbox list; a click off every row gives a negative index and is ignored.
 * On a popup trigger the row's item becomes the context selection and the main window's tree menu
 * opens, and a click within 24 pixels of the left edge toggles that row's check state.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ListClickListener extends MouseAdapter {
    final SelectionTabPanel parent;
    final ListSelectPanel owner;

    ListClickListener(ListSelectPanel owner, SelectionTabPanel parent) {
        super();
        this.owner = owner;
        this.parent = parent;
    }

    @Override
    public void mouseClicked(MouseEvent event) {
        int locationToIndex = owner.list.locationToIndex(event.getPoint());
        if (locationToIndex >= 0) {
            if (ComponentUtils.isPopupTrigger(event)) {
                Item2 item = ((CheckItemPanel) owner.list.get(locationToIndex)).getItem();
                owner.owner.context.select(item);
                PopupUtil.show(owner.owner.context.getMainWindow().itemMenus.getTreeMenu(), event);
            }
            // Checked independently of the popup branch, so one click can do both.
            if (event.getPoint().x <= 24) {
                CheckItemPanel checkItem = (CheckItemPanel) owner.list.get(locationToIndex);
                checkItem.setSelected(!checkItem.isSelected());
                owner.list.repaint();
            }
        }
    }
}
