/*
 * Tests form helpers: durations worded through a message backend, a regex validator that colours
 * its field, a directory field that accepts only writable directories and whose tooltip depends on
 * the pointer, and a filter field that reports text after a pause in typing and clears on Escape.
 * type sends key events straight to a component's listeners, so no window is needed. The after
 * hook sets the backend back to null so later tests do not inherit it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.StringReader;
import java.util.PropertyResourceBundle;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FormWidgetsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void dropBackend() {
        Messages2.setBackend(null);
    }

    @Test
    public void durationsCountTheLargestWholeUnit() throws Exception {
        // With a bundle whose only pattern is {0}, each duration is reduced to its count.
        Messages2.setBackend(new PropertyResourceBundle(new StringReader("={0}\n")));
        long minute = 60 * 1000L, day = 24 * 60 * minute;
        // Under a minute still gives 1, not 0; one millisecond short of a day gives 23, the whole
        // hours below a day.
        assertEquals("1", DurationFormatter2.format(59 * 1000L));
        assertEquals("5", DurationFormatter2.format(5 * minute + 999));
        assertEquals("23", DurationFormatter2.format(day - 1));
        assertEquals("2", DurationFormatter2.format(2 * day));
        assertEquals("2", DurationFormatter2.format(800 * day));
    }

    @Test
    public void regexValidatorMarksTheFieldAsItIsTyped() {
        JTextField field = new JTextField();
        // The colour changes as the text changes: digits leave it white, a letter turns it light
        // red (255, 100, 100), and empty text counts as valid again.
        FieldValidator.setValidator(field, "[0-9]+");
        field.setText("12");
        assertEquals(Color.white, field.getBackground());
        assertNull(field.getToolTipText());
        field.setText("12a");
        assertEquals(new Color(255, 100, 100), field.getBackground());
        field.setText("");
        assertEquals(Color.white, field.getBackground());
    }

    @Test
    public void directoryFieldAcceptsWritableDirectoriesOnly() throws Exception {
        DirectoryField field = new DirectoryField("dir");
        // Empty text and an existing directory are accepted; a plain file is refused.
        assertTrue(field.accepts(""));
        assertTrue(field.accepts(tmp.getRoot().getPath()));
        File file = tmp.newFile("plain.txt");
        assertFalse(field.accepts(file.getPath()));

        field.textField.setText(file.getPath());
        // The key release copies the field's text into caption.
        type(field.textField, KeyEvent.KEY_RELEASED, KeyEvent.VK_T);
        assertEquals(file.getPath(), field.caption);
        field.textField.setSize(200, 20);
        // With a width of 200, the pointer at x 195 gets a tooltip and at x 10 it does not.
        assertNotNull(field.textField.getToolTipText(new MouseEvent(field.textField, 0, 0, 0, 195, 5, 0, false)));
        assertNull(field.textField.getToolTipText(new MouseEvent(field.textField, 0, 0, 0, 10, 5, 0, false)));
    }

    @Test
    public void filterFieldReportsTypingAfterAPauseAndClearsWhenClosed() throws Exception {
        final StringBuilder seen = new StringBuilder();
        final LabeledTextField[] field = new LabeledTextField[1];
        // The field is built and typed into on the event thread, as Swing requires.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                field[0] = new LabeledTextField("filter") {
                    @Override
                    public void onTextChanged(String value) {
                        seen.append('[').append(value).append(']');
                    }
                };
                field[0].getTextField().setText("ab");
                type(field[0].getTextField(), KeyEvent.KEY_RELEASED, KeyEvent.VK_B);
            }
        });
        // Nothing is reported straight after typing; the sleep has to outlast the pause before the
        // report comes.
        assertEquals("", seen.toString());
        Thread.sleep(600);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                type(field[0].getTextField(), KeyEvent.KEY_PRESSED, KeyEvent.VK_ESCAPE);
            }
        });
        // Escape reports the emptied text, hides the field and clears it; refreshView makes it
        // visible again.
        assertEquals("[ab][]", seen.toString());
        assertFalse(field[0].isVisible());
        assertEquals("", field[0].getText());
        field[0].refreshView();
        assertTrue(field[0].isVisible());
    }

    /** Hands a key event to the component's key listeners, as typing into it does. */
    static void type(Component c, int id, int code) {
        KeyEvent e = new KeyEvent(c, id, 0, 0, code, KeyEvent.CHAR_UNDEFINED);
        for (KeyListener l : c.getKeyListeners()) {
            // Only KEY_PRESSED goes to keyPressed; any other id, KEY_TYPED included, is delivered
            // as a release.
            if (id == KeyEvent.KEY_PRESSED) {
                l.keyPressed(e);
            } else {
                l.keyReleased(e);
            }
        }
    }
}
