package unnamed;

class ListUpdateListener extends EntryEditDialog {
    
    final ListHost owner;

    
    ListUpdateListener(ListHost host, Application application, NamedItem item) {
        super(application, item);
        this.owner = host;
    }

    @Override
    public void onEntryReplaced(NamedItem oldItem, NamedItem newItem) {
        OptionCheckBox[] entries;
        int count = (entries = (OptionCheckBox[])this.owner.panel.list.model.toArray(new OptionCheckBox[0])).length;

        for(int i = 0; i < count; ++i) {
            OptionCheckBox entry = entries[i];
            if (entry.getOption() == oldItem) {
                this.owner.panel.list.model.remove(entry);
            }
        }

        this.owner.panel.list.model.add(new OptionCheckBox(newItem));
        this.owner.panel.list.setListData(this.owner.panel.list.model.toArray());
    }
}
