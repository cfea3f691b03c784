/*
 * When the edit dialog replaces an entry, wraps the new entry in an OptionCheckBox, appends it to
 * the open dialog's item list and reloads the list data from it.
 */
package unnamed;

class RecentItemAdder extends EntryEditDialog {
  final OpenDialogAction outer;

  RecentItemAdder(OpenDialogAction open, Application application) {
    super(application);
    this.outer = open;
  }

  @Override
  public void onEntryReplaced(NamedItem oldVal, NamedItem newVal) {
    outer.panel.items.add(new OptionCheckBox(newVal));
    outer.panel.setListData(outer.panel.items.toArray());
  }
}
