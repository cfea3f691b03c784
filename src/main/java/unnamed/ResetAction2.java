package unnamed;

class ResetAction2 extends ActionRunner {
    final ActionSet owner;

    ResetAction2(ActionSet owner) {
        this.owner = owner;
    }

    /** Drops all settings and saves the empty set. */
    @Override
    public void run() {
        owner.host.getSettings().clear();
        ConfigStore.saveConfig();
    }
}
