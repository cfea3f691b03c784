package unnamed;

/** Sets the file associations back to their default. */
class AssociationsResetAction extends SettingResetAction {
    AssociationsResetAction(ActionSet owner) {
        super(owner, Strings.get(""));
    }
}
