/*
 * Assembles the application's set of named handlers: the constructor keeps the Application, then
 * init fills the registry inherited from ActionRegistry2 with actions, listeners, check tasks and
 * reset actions. Every handler is built with this set as its argument, so all of them share one
 * back reference to the set and, through its host field, to the application. getName gives the
 * set's name from a decoded string.
 */
package unnamed;

public class ActionSet extends ActionRegistry2 {

    /**
     * Package-private and set once in the constructor; handlers built in this package with this
     * set as their argument can read the application through it.
     */
    Application host;
    public ActionSet(final Application host) { 
        // Assigned before init runs, so any handler that reads host while it is being constructed
        // already sees it set.
        this.host = host;
        init();
    }

    @Override
    public String getName() { return Strings.decode(""); }

    /**
     * Registers 44 handlers, each under its own decoded name, in a fixed order; each handler
     * instance is created exactly once here, so the set holds one instance per registered name.
     */
    private void init() {
        register(Strings.decode(""), new LaunchAction(this));
        register(Strings.decode(""), new ChooseAction(this));
        register(Strings.decode(""), new ChooseOptionAction(this));
        register(Strings.decode(""), new ToggleAction(this));
        register(Strings.decode(""), new SelectionAction(this));
        register(Strings.decode(""), new CheckBoxSettingListener(this));
        register(Strings.decode(""), new CheckBoxPropertyListener2(this));
        register(Strings.decode(""), new RowListener(this));
        register(Strings.decode(""), new RowStateListener(this));
        register(Strings.decode(""), new FolderCheckTask(this));
        register(Strings.decode(""), new PropertyDumpTask(this));
        register(Strings.decode(""), new IconCheckTask(this));
        register(Strings.decode(""), new KeyFileLoader(this));
        register(Strings.decode(""), new ResetCheckTask(this));
        register(Strings.decode(""), new SystemIconCheckTask(this));
        register(Strings.decode(""), new PlayerIconCheckTask(this));
        register(Strings.decode(""), new StartAction(this));
        register(Strings.decode(""), new FileCheckTask(this));
        register(Strings.decode(""), new EncoderCheckTask(this));
        register(Strings.decode(""), new ChooseFileAction(this));
        register(Strings.decode(""), new OpenLocationAction(this));
        register(Strings.decode(""), new OpenDocumentsAction(this));
        register(Strings.decode(""), new OpenFolderAction(this));
        register(Strings.decode(""), new OpenSettingsAction2(this));
        register(Strings.decode(""), new QuitAction(this));
        register(Strings.decode(""), new VerifyAndRunAction(this));
        register(Strings.decode(""), new ShowTargetDialogAction(this));
        register(Strings.decode(""), new ShowNameEntryDialogAction(this));
        register(Strings.decode(""), new ShowEntryEditDialogAction(this));
        register(Strings.decode(""), new ShowDetailsAction(this));
        register(Strings.decode(""), new HideItemsAction(this));
        register(Strings.decode(""), new ShowItemsAction(this));
        register(Strings.decode(""), new RemoveSelectedAction(this));
        register(Strings.decode(""), new ResetAction2(this));
        register(Strings.decode(""), new ImagesResetAction(this));
        register(Strings.decode(""), new SoundsResetAction(this));
        register(Strings.decode(""), new ButtonsResetAction(this));
        register(Strings.decode(""), new DefaultsResetAction(this));
        register(Strings.decode(""), new AssociationsResetAction(this));
        register(Strings.decode(""), new DisableFeatureTask(this));
        register(Strings.decode(""), new ReconnectTask(this));
        register(Strings.decode(""), new OpenHelpTask(this));
        register(Strings.decode(""), new SelectByNameAction(this));
        register(Strings.decode(""), new SelectItemAction(this));

    }
}
