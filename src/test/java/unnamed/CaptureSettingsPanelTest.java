/*
 * Checks the device scan behind the capture settings panel. With no capture device the preview
 * pane stays disabled. After a video device is registered, a scan lists it by name and enables the
 * pane.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.media.CaptureDeviceInfo;
import javax.media.CaptureDeviceManager;
import javax.media.format.VideoFormat;

import org.junit.Test;

public class CaptureSettingsPanelTest {
    @Test(timeout = 30000)
    public void theScanListsTheCaptureDevicesForTheUserToChoose() throws Exception {
        CaptureSettingsPanel panel = new CaptureSettingsPanel();
        // One retry keeps the scan short, and calling run directly finishes the scan on the test
        // thread.
        panel.maxRetries = 1;
        new CountdownThread(panel, "").run(); // no device: the list stays off
        assertFalse(panel.previewPane.isEnabled());

        CaptureDeviceInfo camera = new CaptureDeviceInfo("camera", null, new VideoFormat[] { new VideoFormat("rgb") });
        CaptureDeviceManager.addDevice(camera);
        try {
            panel.maxRetries = 1;
            new CountdownThread(panel, "").run();
            assertTrue(panel.deviceMap.containsKey("camera"));
            assertTrue(panel.previewPane.isEnabled());
        } finally {
            // The device is removed in finally so the shared device list is left as it was found.
            CaptureDeviceManager.removeDevice(camera);
        }
    }
}
