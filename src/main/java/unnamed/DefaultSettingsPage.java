package unnamed;

/** The menu bar of a page, built from the program's menu file. */
public class DefaultSettingsPage extends MenuBuilder {

    public DefaultSettingsPage() {
        super(AppSettings.getFileEnsuringDir(Strings.decode("")), new LocalizedMenuBar());
        loadMenu(Strings.decode(""));
    }

    @Override
    public ActionRegistry2 getActionFactory() {
        return Launcher.instance;
    }

    @Override
    public LocalizedMenuBar getContainer() {
        return (LocalizedMenuBar) container;
    }
}
