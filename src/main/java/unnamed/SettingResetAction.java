package unnamed;

/** Sets one group of settings back to its default: drops its setting and saves. */
class SettingResetAction extends ActionRunner {
    final ActionSet owner;
    private final String key;

    SettingResetAction(ActionSet owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public void run() {
        owner.host.getSettings().removeProperty(key);
        ConfigStore.saveConfig();
    }
}
