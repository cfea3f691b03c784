package unnamed;

class ShowEntryEditDialogAction extends ActionRunner {
    final ActionSet owner;

    ShowEntryEditDialogAction(ActionSet owner) {
        this.owner = owner;
    }

    /**
     * Show the entry editor for the current host.
     */
    @Override
    public void run() {
        new EntryEditDialog(owner.host).setVisible(true);
    }
}
