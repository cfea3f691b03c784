package unnamed;

class ShowNameEntryDialogAction extends ActionRunner {
    final ActionSet owner;

    ShowNameEntryDialogAction(ActionSet owner) {
        this.owner = owner;
    }

    /**
     * Show the name entry dialog for the current host.
     */
    @Override
    public void run() {
        new NameEntryDialog(owner.host).setVisible(true);
    }
}
