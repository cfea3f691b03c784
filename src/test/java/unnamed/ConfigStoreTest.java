package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ConfigStoreTest {
    @Test
    public void settingsAreReadBackTyped() {
        ConfigStore.setProperty("Test.Flag", true);
        assertTrue(ConfigStore.getBoolean("test.flag"));
        assertFalse(ConfigStore.getBoolean("test.missing"));
        assertTrue(ConfigStore.getBoolean("test.missing", true));
        ConfigStore.setIntProperty("test.volume", 80);
        assertEquals(80, ConfigStore.getIntProperty("test.volume", 3));
        assertEquals(3, ConfigStore.getIntProperty("test.none", 3));
        assertEquals(-1, ConfigStore.getInt("test.none"));
        ConfigStore.setProperty("test.mode", "1");
        assertTrue(ConfigStore.propertyEquals("test.mode", "1"));
        assertFalse(ConfigStore.equalsSetting("test.mode", "2"));
        assertEquals("x", ConfigStore.getProperty("test.none", "x"));
        ConfigStore.setProperty("test.mode", "");
        assertFalse(ConfigStore.containsProperty("test.mode"));
        assertNull(ConfigStore.getProperty("test.mode"));
    }

    @Test
    public void everyFacadeSharesTheProgramsStore() {
        assertSame(ConfigStore.getProperties(), ConfigStore.getDefaultConfig());
        ColorSettings.setProperty("test.color", "#FF0000");
        assertTrue(ColorSettings.isColorSet("test.color", java.awt.Color.red));
        assertEquals("#FF0000", ConfigStore.getProperties().getProperty("TEST.COLOR"));
    }
}
