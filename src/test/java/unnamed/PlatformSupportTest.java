package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PlatformSupportTest {
    @Test
    public void idleTimeOfTheSessionComesFromTheDesktop() throws Exception {
        // the per-platform switches are hidden texts (""): turn them on
        ConfigStore.setProperty("", true);
        assertTrue(PlatformSupport.isEnabledOnPlatform());
        Thread.sleep(1100);
        assertTrue(PlatformSupport.getPlatformLimit() >= 1);
    }
}
