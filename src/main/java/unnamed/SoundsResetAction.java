package unnamed;

class SoundsResetAction extends ActionRunner {
    final ActionSet owner;

    SoundsResetAction(ActionSet owner) {
        this.owner = owner;
    }

    /** Sets the sounds back to their default: drops their setting and saves. */
    @Override
    public void run() {
        owner.host.getSettings().removeProperty(Strings.get(""));
        ConfigStore.saveConfig();
    }
}
