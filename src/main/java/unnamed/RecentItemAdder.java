package unnamed;

class RecentItemAdder extends EntryEditDialog {
  final OpenDialogAction outer;

  RecentItemAdder(OpenDialogAction open, Application application) {
    super(application);
    this.outer = open;
  }

  @Override
  public void onEntryReplaced(NamedItem oldVal, NamedItem newVal) {
    outer.panel.optionList.items.add(new OptionCheckBox(newVal));
    outer.panel.optionList.setListData(outer.panel.optionList.items.toArray());
  }
}
