package unnamed;

/** Sets the buttons back to their default. */
class ButtonsResetAction extends SettingResetAction {
    ButtonsResetAction(ActionSet owner) {
        super(owner, Strings.get(""));
    }
}
