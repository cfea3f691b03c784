/*
 * Covers ImageLoader2 caching and scaling, lazy loading in ImageLabel, image rendering in
 * HtmlLogPane, and the clipboard and drop helpers. Test images are written as temporary PNG files
 * and passed around as file URLs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.datatransfer.StringSelection;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.text.View;

import org.junit.Test;

public class ImagesTest {
    /**
     * Writes a black w by h PNG that is deleted when the JVM exits and returns its file URI.
     */
    private static String imageUrl(int w, int h) throws Exception {
        File file = File.createTempFile("picture", ".png");
        file.deleteOnExit();
        ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.toURI().toString();
    }

    /**
     * Searches the view tree depth first and stops at the first ImageView.
     */
    private static boolean hasImageView(View view) {
        if (view instanceof ImageView)
            return true;
        for (int i = 0; i < view.getViewCount(); i++)
            if (hasImageView(view.getView(i)))
                return true;
        return false;
    }

    @Test(timeout = 20000)
    public void imagesLoadScaledFromTheCacheUntilMemoryIsEmptied() throws Exception {
        String url = imageUrl(200, 100);
        TrackedImage plain = ImageLoader2.loadImage(url);
        assertEquals(200, plain.getWidth());
        // A second load of the same URL returns the cached instance.
        assertSame(plain, ImageLoader2.loadImage(url));
        TrackedImage narrow = ImageLoader2.loadFixedWidth(url, 50);
        // Width 50 keeps the 2:1 ratio, so the height is 25.
        assertEquals(Arrays.asList(50, 25), Arrays.asList(narrow.getWidth(), narrow.getHeight()));
        TrackedImage sized = ImageLoader2.loadSizedImage(url, 20, 30);
        // Sized loading sets both sides and ignores the ratio.
        assertEquals(Arrays.asList(20, 30), Arrays.asList(sized.getWidth(), sized.getHeight()));
        // Height 20 for a 200 by 100 image gives width 40.
        assertEquals(40, ImageLoader2.loadFixedHeight(url, 20).getWidth());
        MemoryUtil.empty();
        // Emptying memory drops the cache, so the next load builds a new image.
        assertNotSame(plain, ImageLoader2.loadImage(url));
    }

    @Test(timeout = 20000)
    public void anImageLabelLoadsItsSquareThumbnailWhenAsked() throws Exception {
        ImageLabel label = new ImageLabel(imageUrl(60, 30), 16);
        // The constructor does not load anything, and the icon appears only after load.
        assertEquals(null, label.getIcon());
        label.load();
        // A 60 by 30 image becomes a 16 by 16 thumbnail.
        assertEquals(Arrays.asList(16, 16), Arrays.asList(label.getIcon().getIconWidth(), label.getIcon().getIconHeight()));
    }

    @Test(timeout = 20000)
    public void anImageInALogPaneIsDrawnByTheCachingImageView() throws Exception {
        HtmlLogPane pane = new HtmlLogPane();
        pane.append("<img src=\"" + imageUrl(8, 8) + "\">");
        // Waits for the append to be applied on the event thread before the view tree is read.
        EventQueue.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
        assertTrue(hasImageView(pane.getUI().getRootView(pane)));
    }

    @Test
    public void textAndFilesComeFromTheClipboardOrADrop() throws Exception {
        ClipboardUtil.setContent("copied");
        assertEquals("copied", ClipboardUtil.getText());
        FileDropPanel panel = new FileDropPanel(new Application(), true);
        // The panel's current file is what its drag source offers for transfer.
        panel.currentFile = "/tmp/shown.png";
        List files = ClipboardUtil.extractFiles(new ImageTransferable2(new DragStarter2(panel)));
        // The transferable built from the panel's drag starter yields that path as a one-element
        // file list.
        assertEquals(Arrays.asList(new File("/tmp/shown.png")), files);
        assertEquals("text", ClipboardUtil.extractText(new StringSelection("text")));
    }
}
