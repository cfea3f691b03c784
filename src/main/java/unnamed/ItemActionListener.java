/*
 * On each action, looks up the account for the factory's groupName through App.getAccount and
 * selects the folder captured at construction.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ItemActionListener implements ActionListener {
  final Item2 folder;

  final MenuItemFactory owner;

  ItemActionListener(MenuItemFactory menuItemFactory, Item2 folder) {
    this.owner = menuItemFactory;
    this.folder = folder;
  }

  public void actionPerformed(ActionEvent e) {
    App.getAccount(owner.groupName).select(folder);
  }
}
