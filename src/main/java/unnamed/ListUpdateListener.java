/*
 * After the edit dialog replaces one item with another, rebuilds the owner panel's check box list
 * and pushes it back as the list data.
 */
package unnamed;

class ListUpdateListener extends EntryEditDialog {
    
    final ListMouseListener owner;

    
    ListUpdateListener(ListMouseListener host, Application application, NamedItem item) {
        super(application, item);
        this.owner = host;
    }

    @Override
    public void onEntryReplaced(NamedItem oldItem, NamedItem newItem) {
        OptionCheckBox[] entries;
        // Looping over an array copy lets entries be removed from the live list during the loop.
        int count = (entries = (OptionCheckBox[])this.owner.panel.items.toArray(new OptionCheckBox[0])).length;

        for(int i = 0; i < count; ++i) {
            OptionCheckBox entry = entries[i];
            // Matching is by identity, so every box holding exactly the old object is removed. The
            // single replacement box is appended at the end.
            if (entry.getOption() == oldItem) {
                this.owner.panel.items.remove(entry);
            }
        }

        this.owner.panel.items.add(new OptionCheckBox(newItem));
        this.owner.panel.setListData(this.owner.panel.items.toArray());
    }
}
