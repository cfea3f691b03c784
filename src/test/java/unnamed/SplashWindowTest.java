/*
 * Creates a splash window, which is visible and as wide as its image from construction, then adds
 * a message and replaces it. Progress must be the sum of both steps, 30 + 20 = 50, and the last
 * message must be the formatted replacement. Disposing in finally hides the window even if a check
 * fails.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SplashWindowTest {
    @Test(timeout = 20000)
    public void splashShowsItsImageMessagesAndProgress() {
        SplashWindow splash = new SplashWindow();
        try {
            assertTrue(splash.isVisible());
            assertEquals(splash.image.getWidth(), splash.getWidth());
            splash.addMessage(30, "{0} loaded", "fonts");
            splash.replaceLastMessage(20, "{0} ready", "fonts");
            assertEquals(50, splash.progressBar.getValue());
            assertEquals(Messages2.format("{0} ready", "fonts"), splash.messages.get(splash.messages.size() - 1));
        } finally {
            splash.dispose();
        }
        assertFalse(splash.isVisible());
    }
}
