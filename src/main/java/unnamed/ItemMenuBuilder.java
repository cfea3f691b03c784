package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractButton;

/** The actions of a session window's menus. */
public class ItemMenuBuilder extends ActionRegistry2 {
    final SessionWindow owner3;
    final Application settings;

    public ItemMenuBuilder(SessionWindow owner3, Application settings) {
        this.owner3 = owner3;
        this.settings = settings;
        register(Strings.get(""), new DispatchActionListener(this));
        register(Strings.get(""), new OpenCurrentFileAction(this));
        register(Strings.get(""), new RunCheckedWorkerTask(this));
        register(Strings.get(""), new RunOtherWorkerTask(this));
        register(Strings.get(""), new SettingToggleAction(this));
        register(Strings.get(""), new ShowStatusMessageAction(this));
    }

    @Override
    public String getName() {
        return Strings.get("");
    }

    /**
     * A click of a check menu item stores its state under the key; without an event the
     * stored state is shown by the menu item of menuKey. The box always shows the state.
     */
    public void syncCheckBox(ActionEvent event, String key, String menuKey, AbstractButton box) {
        boolean selected;
        if (event != null) {
            selected = ((AbstractButton) event.getSource()).isSelected();
            settings.getSettings().setProperty(key, selected);
        } else {
            selected = settings.getSettings().getBoolean(key);
            owner3.views.menus.setComponentSelected(menuKey, selected);
        }
        box.setSelected(selected);
    }
}
