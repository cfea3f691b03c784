package unnamed;

class LaunchAction extends ActionRunner {
    final ActionSet owner;

    LaunchAction(ActionSet owner) {
        this.owner = owner;
    }

    /** Opens the program's web page in the browser. */
    @Override
    public void run() {
        BrowserLauncher.openURL(Strings.get(""));
    }
}
