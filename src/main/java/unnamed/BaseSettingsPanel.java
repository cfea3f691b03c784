package unnamed;

/** A settings page with a title around it. */
public abstract class BaseSettingsPanel extends SettingsPage {
    public BaseSettingsPanel(String title) {
        PanelFactory.setTitledBorder(this, title);
    }
}
