package unnamed;

/** The menu bar of an application's window, built from the menu file; its actions are the application's. */
public class MainMenu extends MenuBuilder {
    final Application context;
    private ActionSet actions;

    public MainMenu(Application context) {
        super(AppSettings.getFileEnsuringDir(Strings.decode("")), new LocalizedMenuBar());
        this.context = context;
        loadMenu(Strings.decode(""));
    }

    @Override
    public ActionRegistry2 getActionFactory() {
        if (actions == null) {
            actions = new ActionSet(context);
        }
        return actions;
    }

    /** The profiles submenu lists the profiles of the server; other menus are the builder's. */
    @Override
    public Child createMenu(Displayable menu, String name) {
        if (name.equals(Strings.decode(""))) {
            return menu.addDynamicMenu(Strings.decode(""), new ProfileMenuProvider(this));
        }
        return super.createMenu(menu, name);
    }
}
