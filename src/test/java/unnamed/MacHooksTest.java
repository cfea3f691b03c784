/*
 * Checks that after MacAppInitializer.init a newly shown frame receives a Boolean.TRUE client
 * property on its root pane.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.awt.EventQueue;

import javax.swing.JFrame;

import org.junit.Test;

public class MacHooksTest {
    @Test(timeout = 20000)
    public void everyWindowOpenedAfterTheMacInitGetsTheToolbarLook() throws Exception {
        MacAppInitializer.init();
        JFrame frame = new JFrame();
        frame.setVisible(true);
        // The property may arrive later, so the loop flushes the event queue and waits for up to
        // 50 rounds of 20 ms.
        for (int i = 0; i < 50 && frame.getRootPane().getClientProperty("") == null; i++) {
            EventQueue.invokeAndWait(new Thread());
            Thread.sleep(20);
        }
        assertEquals(Boolean.TRUE, frame.getRootPane().getClientProperty(""));
        frame.dispose();
    }
}
