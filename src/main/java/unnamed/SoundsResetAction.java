package unnamed;

/** Sets the sounds back to their default. */
class SoundsResetAction extends SettingResetAction {
    SoundsResetAction(ActionSet owner) {
        super(owner, Strings.get(""));
    }
}
