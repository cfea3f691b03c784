package unnamed;

class OpenBookTask extends ActionRunner {
    final ActionPanelBase owner;

    OpenBookTask(ActionPanelBase owner) {
        this.owner = owner;
    }

    /** Opens the file of the bookmark folders in the editor. */
    @Override
    public void run() {
        BrowserLauncher.openEditor(EntryRegistry.getFile().getPath());
    }
}
