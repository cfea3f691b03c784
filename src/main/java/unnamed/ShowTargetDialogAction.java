package unnamed;

class ShowTargetDialogAction extends ActionRunner {
    final ActionSet owner;

    ShowTargetDialogAction(ActionSet owner) {
        this.owner = owner;
    }

    /**
     * Show the target dialog for the current host.
     */
    @Override
    public void run() {
        new TargetDialog(owner.host).setVisible(true);
    }
}
