/*
 * Runs registered actions for keystrokes typed anywhere in the program. A static map holds the
 * bindings, and one key event dispatcher, added when the class is first loaded, looks up each key
 * event there before any component sees it.
 */
package unnamed;

import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Action;
import javax.swing.KeyStroke;

/** Keystrokes that run their action in any window of the program. */
public class HotKeys {
    private static final Map<KeyStroke, Action> bindings = new HashMap<KeyStroke, Action>();

    static {
        // The dispatcher is added only once, when the class is initialised (at the latest on the
        // first register call), so no binding works before that.
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(new KeyEventDispatcher() {
            public boolean dispatchKeyEvent(KeyEvent e) {
                // getKeyStrokeForEvent tells pressed, released and typed events apart, so a
                // binding fires only for the event kind its KeyStroke names.
                Action action = bindings.get(KeyStroke.getKeyStrokeForEvent(e));
                if (action == null)
                    return false;
                action.actionPerformed(new ActionEvent(e.getSource(), ActionEvent.ACTION_PERFORMED, null));
                // Returning true consumes the event, so the focused component never receives a
                // bound key.
                return true;
            }
        });
    }

    /**
     * A null key is ignored; registering a keystroke again replaces its earlier action.
     */
    public static void register(KeyStroke key, Action action) {
        if (key != null)
            bindings.put(key, action);
    }
}
