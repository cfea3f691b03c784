package unnamed;

class AssociationsResetAction extends ActionRunner {
    final ActionSet owner;

    AssociationsResetAction(ActionSet owner) {
        this.owner = owner;
    }

    /** Sets the file associations back to their default: drops their setting and saves. */
    @Override
    public void run() {
        owner.host.getSettings().removeProperty(Strings.get(""));
        ConfigStore.saveConfig();
    }
}
