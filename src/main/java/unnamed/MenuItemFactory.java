/*
 * Builds menu entries for the selectable cached items of the account named by groupName, each
 * wired to an ItemActionListener holding this factory and its item.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

class MenuItemFactory implements ItemSource {

    final String groupName;
    final MenuActionListener owner;

    MenuItemFactory(MenuActionListener owner, String groupId) {
        this.owner= owner;
        this.groupName= groupId;
    }

    public Titled[] getItems(Displayable renderContext) {
        List viewItems= new ArrayList();
        // Non-selectable items get no entry; the returned array lists the added entries in account
        // order.
        for (Item2 item : App.getAccount(groupName).getAccountCache().toArray2()) {
            if (!item.isSelectable()) {
                continue;
            }
            MenuEntry2 menuItem= renderContext.addItem(item.getLabel());
            menuItem.addActionListener(new ItemActionListener(this, item));
            viewItems.add(menuItem);
        }
        return (Titled[]) viewItems.toArray(new Titled[0]);
    }
}
