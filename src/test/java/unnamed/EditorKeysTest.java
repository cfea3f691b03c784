/*
 * Checks two key bindings of BaseRichTextPanel by looking up the action bound to each keystroke
 * and running it directly. Ctrl+Backspace must delete the word before the caret, and Shift+Enter
 * must insert a line break. The anonymous subclass returns false from its spell-panel, auto-check
 * and active checks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.KeyStroke;

import org.junit.Test;

public class EditorKeysTest {
    /**
     * The keystroke is resolved through the input map to an action name and then through the
     * action map. If no binding exists, action is null and the call below throws a
     * NullPointerException.
     */
    static void press(BaseRichTextPanel editor, int key, int modifiers) {
        Object name = editor.textPane.getInputMap().get(KeyStroke.getKeyStroke(key, modifiers));
        Action action = editor.textPane.getActionMap().get(name);
        action.actionPerformed(new ActionEvent(editor.textPane, ActionEvent.ACTION_PERFORMED, null));
    }

    @Test
    public void ctrlBackspaceDeletesTheWordBeforeTheCaretAndShiftEnterBreaksTheLine() throws Exception {
        BaseRichTextPanel editor = new BaseRichTextPanel(null) {
            public boolean canShowSpellPanel() {
                return false;
            }

            public boolean isAutoCheckEnabled() {
                return false;
            }

            public boolean isActive() {
                return false;
            }
        };
        JFrame frame = new JFrame();
        frame.add(editor);
        frame.pack(); // shown: the key bindings are installed
        try {
            editor.textPane.setText("one two three");
            // Position 13 is the end of "one two three", so the word "three" and the space before
            // it are removed, leaving "one two".
            editor.textPane.setCaretPosition(13);
            press(editor, KeyEvent.VK_BACK_SPACE, InputEvent.CTRL_MASK);
            assertEquals("one two", editor.textPane.getText());
            editor.textPane.setCaretPosition(3);
            press(editor, KeyEvent.VK_ENTER, InputEvent.SHIFT_MASK);
            // The break goes at position 3, between "one" and " two", and the leading space of "
            // two" stays.
            assertEquals("one\n two", editor.textPane.getText());
        } finally {
            frame.dispose();
        }
    }
}
