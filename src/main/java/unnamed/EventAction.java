package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** Runs the program's task of the given name (see Launcher). */
public class EventAction extends AbstractAction {
    private final String event;

    public EventAction(String event) {
        this.event = event;
    }

    public void actionPerformed(ActionEvent e) {
        Launcher.instance.dispatch(event, e);
    }
}
