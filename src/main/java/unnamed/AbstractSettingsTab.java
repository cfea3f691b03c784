package unnamed;

/** A settings page shown as a tab of its own. */
public abstract class AbstractSettingsTab extends SettingsPage {
}
