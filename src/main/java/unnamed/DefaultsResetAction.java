package unnamed;

class DefaultsResetAction extends ActionRunner {
    final ActionSet owner;

    DefaultsResetAction(ActionSet owner) {
        this.owner = owner;
    }

    /** Sets the defaults back to their default: drops their setting and saves. */
    @Override
    public void run() {
        owner.host.getSettings().removeProperty(Strings.get(""));
        ConfigStore.saveConfig();
    }
}
