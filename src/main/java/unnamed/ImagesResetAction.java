package unnamed;

class ImagesResetAction extends ActionRunner {
    final ActionSet owner;

    ImagesResetAction(ActionSet owner) {
        this.owner = owner;
    }

    /** Sets the images back to their default: drops their setting and saves. */
    @Override
    public void run() {
        owner.host.getSettings().removeProperty(Strings.get(""));
        ConfigStore.saveConfig();
    }
}
