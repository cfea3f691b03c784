package unnamed;

import java.awt.BorderLayout;
import java.util.List;

public class SettingsPanel6 extends BaseSettingsPanel {
    private DataStore editor;
    private LabeledTextField2 optionsPanel;
    Application mainWindow;


    public SettingsPanel6(Application mainWindow) {
        super(Messages2.getText(Strings.decode("")));
        this.mainWindow = mainWindow;
        init();
    }


    private void init() {
        // the page's own layout, in order: the places are hidden (empty) texts
        editor = new SelectionListStore(this, true);
        add(editor);
        // add options
        optionsPanel = new LabeledTextField2(Strings.decode(""));
        add(optionsPanel.getComponent(), Strings.decode(""));
    }


    public void addEntries(ConfigStore2 settings, List entries) {
        if (canEdit(settings)) {
            try {
                optionsPanel.addEntries(settings, entries);
                editor.save();
                ((MainWindowManager) mainWindow.getFactory()).reload();
            } catch (Exception e) {
                ErrorReporter2.report(Strings.decode(""), e);
            }
        }
    }


    public void addRoot(Dispatcher service) {
        // do nothing
    }


    public boolean canEdit(ConfigStore2 settings) {
        return editor.hasChanged() || optionsPanel.canEdit(settings);
    }


    public void addEntry(ConfigStore2 entry) {
        optionsPanel.addEntry(entry);
        editor.load();
    }
}
