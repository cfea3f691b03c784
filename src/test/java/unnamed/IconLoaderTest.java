/*
 * Checks IconLoader on a missing name and on a real PNG file, including how it rewrites image
 * paths inside label markup.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class IconLoaderTest {
    @Test
    public void missingIconIsAnEmptyImage() {
        IconLoader.Located icon = IconLoader.getIcon("no-such-icon.png");
        // A name with no image behind it still yields a 16-pixel icon that keeps the name as its
        // location.
        assertEquals(16, icon.getIconWidth());
        assertEquals("no-such-icon.png", icon.getLocation());
        assertEquals(16, IconLoader.loadImage("").getWidth());
    }

    @Test
    public void iconIsLoadedFromItsPathAndExpandedInLabels() throws Exception {
        File file = File.createTempFile("icon", ".png");
        file.deleteOnExit();
        // A 3 by 5 transparent image saved to a temporary PNG lets width and height be checked
        // separately.
        new TrackedImage(3, 5, TrackedImage.TYPE_INT_ARGB).saveFile(file);
        IconLoader.Located icon = IconLoader.load(file.getPath());
        assertEquals(3, icon.getIconWidth());
        // Loading by path reports the file's URL, not the path that was given.
        assertEquals(file.toURI().toURL().toExternalForm(), icon.getLocation());
        assertEquals(5, IconLoader.loadImage(file.getPath()).getHeight());
        String label = IconLoader.expandIcons("a <img src='" + file.getPath() + "'> b");
        // The path in the src attribute becomes a file URL, while the text around the tag stays as
        // it was.
        assertTrue(label, label.startsWith("a <img src='file:/"));
        assertTrue(label, label.endsWith(file.getName() + "'> b"));
    }
}
