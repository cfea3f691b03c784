package unnamed;

/** Builds the tray menu from the menu file into its container; its items run the program's global actions. */
public class ToolbarBuilder extends MenuBuilder {

    public ToolbarBuilder(RefreshableView container) {
        super(AppSettings.getFileEnsuringDir(Strings.decode("")), container);
    }

    @Override
    public ActionRegistry2 getActionFactory() {
        return Launcher.instance;
    }
}
