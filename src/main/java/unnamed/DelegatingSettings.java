package unnamed;

class DelegatingSettings extends SettingsDialog {

    final DialogOpenListener outer;

    DelegatingSettings(DialogOpenListener listener, PropertyKey context) {
        super(context);
        this.outer = listener;
    }

    @Override
    public void apply() {
        super.apply();
        this.outer.owner.refresh();
    }

    @Override
    public String translate(String key) {
        return this.outer.owner.formatText(key);
    }
}
