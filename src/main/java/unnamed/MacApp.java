package unnamed;

/** The program as a Mac application: its windows' toolbar look is kept in its model. */
public class MacApp {
    private final AppModel model;

    public MacApp(AppModel model) {
        this.model = model;
    }

    /** Gives every window the toolbar look that the client property of this name turns on. */
    public void registerToolbar(String property) {
        model.properties.put(property, Boolean.TRUE);
    }

    public AppModel getModel() {
        return model;
    }
}
