/*
 * Checks that a HintPanel animates its height down to zero and back to its content's preferred
 * height, hiding and then showing the content. State changes run on the event thread, and
 * waitForAnimation blocks the test thread until the panel's timer stops.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.GraphicsEnvironment;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

public class HintPanelTest {
    /**
     * Polls the timer every 20 ms for at most 200 rounds, about four seconds, then runs an empty
     * task on the event thread so events queued by the last tick are handled before the test reads
     * the size.
     */
    private static void waitForAnimation(HintPanel panel) throws Exception {
        for (int i = 0; i < 200 && panel.animationTimer.isRunning(); i++)
            Thread.sleep(20);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
    }

    @Test
    public void foldsAwayAndBackToItsContentsHeight() throws Exception {
        // Skipped without a display, since the panel needs a real AWT environment.
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        JLabel body = new JLabel("hint");
        body.setPreferredSize(new Dimension(100, 40));
        final HintPanel panel = new HintPanel(body);
        JPanel parent = new JPanel(null);
        parent.add(panel);
        // Bounds and layout give the panel its full 40-pixel height before folding starts.
        panel.setBounds(0, 0, 100, 40);
        panel.doLayout();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                panel.setCollapsed(true);
            }
        });
        waitForAnimation(panel);
        assertEquals(0, panel.getHeight());
        assertFalse(body.isVisible());
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                panel.setCollapsed(false);
            }
        });
        waitForAnimation(panel);
        assertEquals(40, panel.getHeight());
        assertTrue(body.isVisible());
        // After unfolding, the content is drawn fully opaque again.
        assertEquals(1.0f, panel.content.alpha, 0.01f);
    }
}
