package unnamed;

class OpenSettingsAction2 extends ActionRunner {
    final ActionSet owner;

    OpenSettingsAction2(ActionSet owner) {
        this.owner = owner;
    }

    /** Opens the settings window of the menu's application (none given: the current one). */
    @Override
    public void run() {
        new SettingsWindow(owner != null ? owner.host : App.getCurrentApplication()).setVisible(true);
    }
}
