package unnamed;

class ButtonsResetAction extends ActionRunner {
    final ActionSet owner;

    ButtonsResetAction(ActionSet owner) {
        this.owner = owner;
    }

    /** Sets the buttons back to their default: drops their setting and saves. */
    @Override
    public void run() {
        owner.host.getSettings().removeProperty(Strings.get(""));
        ConfigStore.saveConfig();
    }
}
