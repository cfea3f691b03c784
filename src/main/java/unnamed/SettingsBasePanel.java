package unnamed;

/** A settings page of rows, one under the other. */
public abstract class SettingsBasePanel extends SettingsPage {
}
