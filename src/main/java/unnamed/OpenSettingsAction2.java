package unnamed;

class OpenSettingsAction2 extends ActionRunner {
    final ActionSet owner;

    OpenSettingsAction2(ActionSet owner) {
        this.owner = owner;
    }

    /** Saves the settings and opens their file in the editor. */
    @Override
    public void run() {
        ConfigStore.saveConfig();
        BrowserLauncher.openEditor(ConfigStore.getConfigFile().getPath());
    }
}
