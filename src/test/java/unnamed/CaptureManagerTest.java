package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class CaptureManagerTest {
    // The driver setting's name and values are hidden texts (""), so no driver matches a setting
    // and capture takes its no-device path, which tells the setting.
    @Test
    public void imagePanelShowsWhyTheCameraDidNotOpen() throws Exception {
        ConfigStore.setProperty("", "v4l");
        ImagePanel panel = new ImagePanel("preview");
        panel.start();
        for (int i = 0; i < 200 && !panel.statusMessage.equals("v4l"); i++)
            Thread.sleep(10);
        assertEquals("v4l", panel.statusMessage);
        assertEquals(2, panel.status);
        assertNull(panel.getImage());
    }

    @Test
    public void aSessionWithoutCameraHandsNoFrames() {
        ConfigStore.setProperty("", "none");
        assertFalse(DeviceSession.connectDevice());
        DeviceSession.acquire("chat");
        assertFalse(DeviceSession.isInUse("chat"));
        assertNull(DeviceSession.getHandle("chat"));
        DeviceSession.release("chat");
        assertNull(DeviceSession.getHandle("chat"));
        assertEquals("none", CaptureManager.getStatus());
    }
}
