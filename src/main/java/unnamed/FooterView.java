package unnamed;

/** A view that follows a settings store: it is told when the store changed. */
public abstract class FooterView {
    protected final ConfigStore2 settings;

    public FooterView(ConfigStore2 settings) {
        this.settings = settings;
    }

    public abstract void notifyChanged();
}
