package unnamed;

/** Sets the defaults back to their default. */
class DefaultsResetAction extends SettingResetAction {
    DefaultsResetAction(ActionSet owner) {
        super(owner, Strings.get(""));
    }
}
