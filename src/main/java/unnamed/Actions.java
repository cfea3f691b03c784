package unnamed;

import java.awt.event.ActionEvent;

/** Runs one of the program's named actions, as the menus and keys do. */
public class Actions {
    public static void perform(ActionEvent event, String name) {
        Launcher.instance.dispatch(name, event);
    }
}
