package unnamed;

class DelegatingSettings extends SettingsDialog {

    final DialogOpenListener outer;

    DelegatingSettings(DialogOpenListener listener, SettingsContext context) {
        super(context);
        this.outer = listener;
    }

    @Override
    public void apply() {
        super.apply();
        this.outer.owner.reloadSettings();
    }

    @Override
    public String translate(String key) {
        return this.outer.owner.translate(key);
    }
}
