/*
 * Tests markup spacing, escaping and truncation, address and cookie lookup, cache keys, image
 * panel painting, and replacing keys with pack images. It also tests string utilities and several
 * windows built from an Application and the node bob. The pack and drop helpers register a
 * temporary image folder in ConfigRegistry and remove it again, rebuilding KeyReplacer's patterns
 * each time.
 */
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
        // All four spaces outside the tag go, while the one inside the src value stays.
        assertEquals("ab<img src='x y'>z", MarkupText.replaceTopLevelSpaces("a  b <img src='x y'> z"));
    }

    @Test
    public void keysInsideTagsAndEntitiesNeedEscaping() {
        // Index 9 is the s of smile, inside the tag.
        assertTrue(MarkupText.needsEscape("<img src=smile>", 9));
        // Index 4 falls inside the entity &amp;.
        assertTrue(MarkupText.needsEscape("a &amp; b", 4));
        // Index 5 lies in plain text, not in a tag or entity.
        assertFalse(MarkupText.needsEscape("say smile <b>now</b>", 5));
    }

    @Test
    public void truncationCountsOnlyVisibleText() {
        // Only the three letters h, e and l count toward the limit, and the opening tag is kept
        // without being counted.
        String cut = MarkupText.truncateMarkup("<b>hello</b> world", 3, "");
        assertTrue(cut, cut.startsWith("<b>hel"));
        assertFalse(cut, cut.contains("hello"));
    }

    @Test
    public void addressesAreExtractedWithoutTheirDelimiters() {
        // Angle brackets and the words around each address are dropped.
        assertArrayEquals(new String[] { "a@b.com", "y@z.net" },
                EmailUtils.extractAddresses("Name <a@b.com>, x y@z.net"));
    }

    @Test
    public void cookiesAreFoundByHostAndItsSubdomains() {
        HostRuleList cookies = new HostRuleList();
        // The cookie is stored under the normalised form of the URL, and lookups then match a name
        // below that host but not another domain.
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
        // Growing the file from 10 to 20 bytes invalidates the key.
        Files.write(file.toPath(), new byte[20]);
        assertFalse(key.isValid());
    }

    @Test
    public void thePreviewFillsThePanelAfterAResize() {
        ImagePanel panel = new ImagePanel("preview");
        panel.image = new TrackedImage(4, 4, BufferedImage.TYPE_INT_RGB);
        panel.image.getGraphics().fillRect(0, 0, 4, 4);
        panel.setSize(20, 20);
        // The first paint happens at 20 by 20, before the resize.
        panel.paint(new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB).getGraphics());
        panel.setSize(40, 40);
        BufferedImage screen = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
        panel.paint(screen.getGraphics());
        // The 4 by 4 source was filled in the graphics' default colour, white, so a white pixel at
        // (35, 35) shows the image now covers the 40 by 40 panel.
        assertEquals(Color.white.getRGB(), screen.getRGB(35, 35));
    }

    /** A pack folder holding one image named key.png, registered and switched on under its name. */
    static FileGroup pack(String name, String key) throws Exception {
        // Each pack gets a fresh temporary folder holding a 2 by 2 black PNG named after the key.
        File dir = Files.createTempDirectory("pack").toFile();
        javax.imageio.ImageIO.write(new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB), "png", new File(dir, key + ".png"));
        FileGroup pack = new FileGroup(dir.getPath());
        // The folder is read before the name is set and the pack is registered.
        pack.read();
        pack.setName(name);
        ConfigRegistry.register(pack);
        ConfigRegistry.addName(name);
        ConfigRegistry.setFlag(name, true);
        // Patterns are rebuilt after the flag is switched on, so the replacer knows the new key.
        KeyReplacer.rebuildPatterns();
        return pack;
    }

    static void drop(String name) {
        // Reverses pack: the name is removed, its flag is cleared, and the patterns are rebuilt so
        // later tests do not see the key.
        ConfigRegistry.names.remove(name);
        ConfigRegistry.setFlag(name, false);
        KeyReplacer.rebuildPatterns();
    }

    @Test
    public void keysOfAnExtraPackBecomeImagesOutsideTagsOnlyWhenChosen() throws Exception {
        String location = pack("extra", "wink").getLocations().get(0).getLocation();
        try {
            String text = "wink <img alt='wink'>";
            // With replacement on, the bare word becomes the image location with its spaces
            // removed, while the alt value inside the tag is left alone.
            assertEquals(MarkupText.removeSpaces(location) + " <img alt='wink'>", KeyReplacer.replaceKeys(text, true, true));
            // With the first flag false, the text comes back unchanged.
            assertEquals(text, KeyReplacer.replaceKeys(text, false, true));
        } finally {
            // The pack is dropped even when an assertion fails.
            drop("extra");
        }
    }

    @Test(timeout = 30000)
    public void aMessageShowsTheDefaultPacksImagesForItsKeys() throws Exception {
        // Registers a pack holding an image for the key grin.
        String location = pack("", "grin").getLocations().get(0).getLocation();
        try {
            Application app = new Application();
            MessageRenderer renderer = new MessageRenderer(app);
            renderer.setSource(app.getNode("bob"));
            // In plain-text mode escapeText still swaps the key for its image location.
            renderer.setPlainText(true);
            assertEquals("a " + MarkupText.removeSpaces(location), renderer.escapeText("a grin"));
        } finally {
            drop("");
        }
    }

    @Test
    public void stringHelpersSplitJoinWrapAndCut() {
        // Empty fields between separators are kept.
        assertArrayEquals(new String[] { "a", "", "b" }, StringUtils.split("a,,b", ","));
        assertEquals("a-b", StringUtils.join(new String[] { "a", "b" }, "-"));
        // Each chunk of at most three characters ends with a newline, including the last one.
        assertEquals("abc\nde\n", StringUtils.wrapLines("abcde", 3));
        // The brackets and what lies between them go, leaving the spaces on both sides.
        assertEquals("a  d", StringUtils.removeBetween("a [b c] d", "[", "]"));
        assertEquals("ab", StringUtils.truncate("abcdef", 2));
        // Returns the first match's position in the text, here b at index 1, since x does not
        // occur.
        assertEquals(1, StringUtils.indexOfAny(new String[] { "x", "b" }, "abc", 0));
    }

    @Test(timeout = 30000)
    public void aSessionWindowsRunLogListsItsMembersAndIsClosedWithIt() throws Exception {
        Application app = new Application();
        Item2 bob = app.getNode("bob");
        File log = RunLogger.logFile(app, bob);
        // The log from an earlier run is deleted, so the check reads only this window's output.
        log.delete();
        SessionWindow window = new SessionWindow(app, bob, true);
        // Closing the window finishes its run log.
        window.closeAndDiscard();
        String text = new String(Files.readAllBytes(log.toPath()));
        assertTrue(text, text.contains("|  " + bob.getQualifiedName()));
        // The log ends with the closing marker.
        assertTrue(text, text.trim().endsWith("-."));
    }

    @Test(timeout = 30000)
    public void theFilePageShowsTheItemsPathAndFollowsItsChanges() throws Exception {
        Application app = new Application();
        Item2 bob = app.getNode("bob");
        DialogPanel dialog = new DialogPanel(app, bob);
        FileInfoPanel page = (FileInfoPanel) dialog.tabs.getTab(0);
        bob.setProperty("", "/tmp/bob.txt");
        // After a PROPERTIES event is recorded for bob, the page's path field shows the value just
        // set.
        app.getEventLog().record(bob, EventType.PROPERTIES);
        assertEquals("/tmp/bob.txt", page.pathField.getText());
        ((javax.swing.JButton) dialog.frame.getContentPane().getComponent(1)).doClick();
        // Clicking the second component of the content pane disposes the frame, so it is no longer
        // displayable.
        assertFalse(dialog.frame.isDisplayable());
    }

    @Test(timeout = 30000)
    public void labelsComeFromTheTemplateOfTheirKind() {
        Item2 bob = new Application().getNode("bob");
        // Title and tooltip come from the templates of bob's kind.
        assertEquals("TITLE", ActionLabels.getTitle(bob));
        assertEquals("TOOLTIP", ActionLabels.getTooltip(bob));
        // the hidden tokens and the (hidden) non-breaking space leave the template's text without its spaces
        assertEquals("ab<i>xy</i>;c", ActionLabels.expandTemplate(bob, "a  b <i>x y</i>; c", true, Formats.DEFAULT));
    }
}
