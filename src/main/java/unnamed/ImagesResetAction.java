package unnamed;

/** Sets the images back to their default. */
class ImagesResetAction extends SettingResetAction {
    ImagesResetAction(ActionSet owner) {
        super(owner, Strings.get(""));
    }
}
