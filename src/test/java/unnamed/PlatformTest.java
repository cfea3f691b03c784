package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import javax.swing.JWindow;

import org.junit.Assume;
import org.junit.Test;

public class PlatformTest {
    @Test
    public void systemIsRecognised() {
        assertTrue(Platform.isLinux() || Platform.isWindows() || Platform.isMacOSX() || Platform.isFreeBSD());
        String major = Platform.getVersion().replaceAll("[^0-9].*", "");
        if (major.equals("3"))
            assertTrue(Platform.isKernelVersion3());
        else
            assertTrue(!Platform.isKernelVersion3());
    }

    @Test
    public void windowShapesComeFromThisSystemsImplementation() {
        String native_ = Platform.isWindows() ? "Win32WindowAlpha"
                : Platform.isLinux() || Platform.isFreeBSD() ? "AlphaWindowSupport" : null;
        boolean nativeLoads = native_ != null && ClassAvailability.isClassPresent("unnamed." + native_);
        assertNotNull(WindowUtils.getPlatform());
        assertEquals(nativeLoads ? native_ : "TransparentWindowSupport",
                WindowUtils.getPlatform().getClass().getSimpleName());
    }

    @Test
    public void splashIsShapedToTheWhiteOfItsMask() {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        JWindow splash = new JWindow();
        splash.setSize(100, 80);
        BufferedImage mask = new BufferedImage(100, 80, BufferedImage.TYPE_BYTE_BINARY);
        Graphics2D g = mask.createGraphics();
        g.setColor(Color.white);
        g.fillRect(10, 20, 30, 40);
        g.dispose();
        new TransparentWindowSupport().setWindowMask(splash, mask.getData());
        Assume.assumeNotNull(splash.getShape());
        assertEquals(new Rectangle(10, 20, 30, 40), splash.getShape().getBounds());
        splash.dispose();
    }
}
