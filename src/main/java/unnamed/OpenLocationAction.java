package unnamed;

class OpenLocationAction extends ActionRunner {
    final ActionSet owner;

    OpenLocationAction(ActionSet owner) {
        this.owner = owner;
    }

    /**
     * Open the ticker file in the configured document application.
     */
    @Override
    public void run() {
        BrowserLauncher.openDocument(owner.host.getTicker().getFile().toString());
    }
}
