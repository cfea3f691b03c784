package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class MarkupTextTest {
    // The non-breaking space is a hidden text (""), so spaces outside tags go away; spaces in tags stay.
    @Test
    public void everySpaceOutsideTagsIsReplaced() {
        assertEquals("ab<img src='x y'>z", MarkupText.replaceTopLevelSpaces("a  b <img src='x y'> z"));
    }

    @Test
    public void keysInsideTagsAndEntitiesNeedEscaping() {
        assertTrue(MarkupText.needsEscape("<img src=smile>", 9));
        assertTrue(MarkupText.needsEscape("a &amp; b", 4));
        assertFalse(MarkupText.needsEscape("say smile <b>now</b>", 5));
    }

    @Test
    public void truncationCountsOnlyVisibleText() {
        String cut = MarkupText.truncateMarkup("<b>hello</b> world", 3, "");
        assertTrue(cut, cut.startsWith("<b>hel"));
        assertFalse(cut, cut.contains("hello"));
    }

    @Test
    public void addressesAreExtractedWithoutTheirDelimiters() {
        assertArrayEquals(new String[] { "a@b.com", "y@z.net" },
                EmailUtils.extractAddresses("Name <a@b.com>, x y@z.net"));
    }

    @Test
    public void cookiesAreFoundByHostAndItsSubdomains() {
        HostRuleList cookies = new HostRuleList();
        cookies.add(new Cookie(Hosts.normalize("https://user@Example.org:8080/x?y"), "v1"));
        assertEquals("v1", cookies.getValueForHost("www.example.org"));
        assertNull(cookies.getValueForHost("example.com"));
    }

    @Test
    public void aCacheKeyHoldsWhileItsFileKeepsItsSize() throws Exception {
        File file = File.createTempFile("cachekey", ".png");
        file.deleteOnExit();
        Files.write(file.toPath(), new byte[10]);
        CacheKey key = new CacheKey(file.getPath(), "plain");
        assertTrue(key.isValid());
        Files.write(file.toPath(), new byte[20]);
        assertFalse(key.isValid());
    }

    @Test
    public void thePreviewFillsThePanelAfterAResize() {
        ImagePanel panel = new ImagePanel("preview");
        panel.image = new TrackedImage(4, 4, BufferedImage.TYPE_INT_RGB);
        panel.image.getGraphics().fillRect(0, 0, 4, 4);
        panel.setSize(20, 20);
        panel.paint(new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB).getGraphics());
        panel.setSize(40, 40);
        BufferedImage screen = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
        panel.paint(screen.getGraphics());
        assertEquals(Color.white.getRGB(), screen.getRGB(35, 35));
    }
}
