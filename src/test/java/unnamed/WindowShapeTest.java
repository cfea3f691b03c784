package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.awt.Color;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Robot;

import javax.swing.JWindow;

import org.junit.Assume;
import org.junit.Test;

public class WindowShapeTest {
    @Test(timeout = 30000)
    public void aShapedWindowShowsOnlyInsideItsShape() throws Exception {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        Assume.assumeTrue(WindowUtils.getPlatform() instanceof AlphaWindowSupport);
        JWindow window = new JWindow();
        window.getContentPane().setBackground(Color.red);
        window.setBounds(100, 100, 100, 100);
        window.setVisible(true);
        try {
            Robot robot = new Robot();
            robot.waitForIdle();
            robot.delay(300);
            assertEquals(Color.red, robot.getPixelColor(175, 175));
            WindowUtils.getPlatform().setWindowMask(window, new Rectangle(0, 0, 50, 50));
            robot.waitForIdle();
            robot.delay(300);
            assertEquals(Color.red, robot.getPixelColor(125, 125));
            assertNotEquals(Color.red, robot.getPixelColor(175, 175));
        } finally {
            window.dispose();
        }
    }
}
