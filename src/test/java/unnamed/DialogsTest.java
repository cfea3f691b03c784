/*
 * Drives two dialogs on the event thread. In FontStyleDialog the plain box clears and disables the
 * style boxes, and the OK listener calls onApply and closes the dialog. In TimedDialog a click
 * passes the shown image to onResult and closes it. Each dialog is an anonymous subclass that
 * records what its callback receives.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class DialogsTest {
    /** Runs the code on the event thread and waits for it. */
    static void onEdt(Runnable code) throws Exception {
        // If the Runnable throws, invokeAndWait rethrows that failure wrapped in an
        // InvocationTargetException, so a failed assertion inside still fails the test.
        SwingUtilities.invokeAndWait(code);
    }

    @Test
    public void fontDialogKeepsPlainApartFromStylesAndAppliesOnOk() throws Exception {
        // A one-element array lets the anonymous subclass count calls, because a local variable
        // used inside it must be final.
        final int[] applied = new int[1];
        onEdt(new Runnable() {
            public void run() {
                FontStyleDialog dialog = new FontStyleDialog(null) {
                    @Override
                    public void onApply() {
                        applied[0]++;
                    }
                };
                dialog.setBold(true);
                dialog.setUnderline(true);
                // Clicking plain turns bold and underline off and disables the bold box. Clicking
                // it again enables the box, but the test does not check that the styles come back.
                dialog.plainBox.doClick();
                assertTrue(dialog.isPlain());
                assertFalse(dialog.isBold());
                assertFalse(dialog.isUnderline());
                assertFalse(dialog.boldBox.isEnabled());
                dialog.plainBox.doClick();
                assertTrue(dialog.boldBox.isEnabled());

                dialog.setCustomColorEnabled(true);
                assertTrue(dialog.colorButton.isEnabled());
                dialog.setCustomColorEnabled(false);
                assertFalse(dialog.colorButton.isEnabled());
                dialog.setColor(Color.red);
                assertEquals(Color.red, dialog.getColor());

                // The listeners are called with null events. The second listener leaves the apply
                // count at zero. The first calls onApply once and the dialog is no longer
                // displayable.
                new SecondButtonListener(dialog).actionPerformed(null);
                assertEquals(0, applied[0]);
                new FirstButtonListener(dialog).actionPerformed(null);
                assertEquals(1, applied[0]);
                assertFalse(dialog.isDisplayable());
            }
        });
    }

    @Test
    public void progressDialogHandsOnTheShownImageAndCloses() throws Exception {
        final TrackedImage[] result = new TrackedImage[1];
        onEdt(new Runnable() {
            public void run() {
                TimedDialog dialog = new TimedDialog() {
                    @Override
                    public void onResult(TrackedImage image) {
                        result[0] = image;
                    }
                };
                TrackedImage frame = new TrackedImage(4, 3, BufferedImage.TYPE_INT_RGB);
                // The frame is put straight into the progress field, so no loading is needed.
                // After the click, the progress component no longer holds an image.
                dialog.progress.image = frame;
                new ClickRefreshListener(dialog).mouseClicked(null);
                assertSame(frame, result[0]);
                assertFalse(dialog.isDisplayable());
                assertEquals(null, dialog.progress.getImage());
            }
        });
    }
}
