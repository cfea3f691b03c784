package unnamed;

class PropertyDumpTask extends ActionRunner {
    final ActionSet owner;

    PropertyDumpTask(ActionSet owner) {
        this.owner = owner;
    }

    /** Writes the settings into the log. */
    @Override
    public void run() {
        AppLog.info.log(owner.host.getSettings().toString());
    }
}
