package unnamed;

class OpenDocumentsAction extends ActionRunner {
    final ActionSet owner;

    OpenDocumentsAction(ActionSet owner) {
        this.owner = owner;
    }

    /**
     * Open a settings directory in the file manager.
     */
    @Override
    public void run() {
        BrowserLauncher.openDirectory(AppSettings.getFileEnsuringDir(Strings.decode("")).toString());
    }
}
