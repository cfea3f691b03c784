/*
 * Opens the locale window, finds its LocalePackPanel, and checks that the link for a locale marked
 * as installed is allowed without its locale file being created or removed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.Locale;

import org.junit.Test;

public class LocalePackPanelTest {
    /**
     * Searches depth first through child containers for the first LocalePackPanel.
     */
    static LocalePackPanel find(Container c) {
        for (Component child : c.getComponents()) {
            if (child instanceof LocalePackPanel)
                return (LocalePackPanel) child;
            if (child instanceof Container && find((Container) child) != null)
                return find((Container) child);
        }
        return null;
    }

    @Test(timeout = 20000)
    public void packLinkOfAnInstalledLocaleIsNotFetchedAgain() {
        LocalePackPanel.showLocaleWindow();
        LocalePackPanel panel = null;
        // The panel is taken from the first visible frame that holds one.
        for (Frame frame : Frame.getFrames())
            if (panel == null && frame.isVisible())
                panel = find(frame);
        assertNotNull(panel);
        // German is added directly to the panel's set of installed locales.
        panel.installedLocales.add(Locale.GERMAN);
        boolean existed = LocaleManager.getLocaleFile(Locale.GERMAN).exists();
        assertTrue(panel.view.isLinkAllowed("de"));
        // Whether the file existed is recorded first, so the check holds both where the file is
        // present and where it is not.
        assertEquals(existed, LocaleManager.getLocaleFile(Locale.GERMAN).exists());
    }
}
