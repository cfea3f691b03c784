/*
 * Builds a DocumentView2 with HTML entries and checks two things. Setting a title marks each
 * occurrence of that text with a PatternHighlightPainter, and clearing the title removes the
 * marks. Opening a CachedResource replaces its placeholder inside the entry that holds it, and
 * only the entries after that one move by the change in length.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.text.Highlighter;

import org.junit.Test;

public class DocumentView2Test {
    private static void sync() throws Exception {
        EventQueue.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
    }

    /**
     * Only highlights drawn by PatternHighlightPainter are counted, so other highlights in the
     * pane do not change the result.
     */
    private static int highlights(DocumentView2 view) {
        int n = 0;
        for (Highlighter.Highlight h : view.pane.getHighlighter().getHighlights())
            if (h.getPainter() instanceof PatternHighlightPainter)
                n++;
        return n;
    }

    @Test(timeout = 30000)
    public void showsEntriesAndMarksTheSearchText() throws Exception {
        DocumentView2 view = new DocumentView2(null, new Application());
        Item2 bob = new Item2(null, "bob");
        view.addHtmlTab(bob, "", "hello <b>world</b>");
        view.addHtmlTab(bob, "", "second world");
        // Waiting on the event queue lets anything the additions queued there run before the pane
        // text is read.
        sync();
        assertTrue(view.pane.getPlainText().contains("hello world"));
        view.setTitle("world");
        // Each of the two entries contains "world" once, which gives two highlights.
        assertEquals(2, highlights(view));
        view.setTitle("");
        assertEquals(0, highlights(view));
        assertFalse(view.handleLink("http://example.org/"));
    }

    @Test(timeout = 30000)
    public void swapsACachedResourceIntoItsEntryAndMovesOnlyLaterEntries() throws Exception {
        DocumentView2 view = new DocumentView2(null, new Application());
        Item2 bob = new Item2(null, "bob");
        File image = File.createTempFile("smile", ".png");
        image.deleteOnExit();
        Files.write(image.toPath(), new byte[] {1, 2, 3});
        CachedResource smile = new CachedResource(bob, "smile", "resource", image);
        view.addHtmlTab(bob, "", "first");
        view.addHtmlTab(bob, "", "a resourcesmile b");
        view.addHtmlTab(bob, "", "last");
        sync();
        // The same list object is read again after the swap, so the segments are expected to
        // change in place rather than be replaced by a new list.
        List blocks = view.pane.getPendingBlocks();
        HtmlSegment first = (HtmlSegment) blocks.get(0);
        int firstEnd = first.getEnd();
        int lastStart = ((HtmlSegment) blocks.get(2)).getStart();
        view.openDocument(view.mainWindow, bob, smile);
        sync();
        HtmlSegment swapped = (HtmlSegment) blocks.get(1);
        assertFalse(swapped.text.contains("resourcesmile"));
        assertTrue(view.pane.getPlainText().contains(Base64Encoder.getString("smile")));
        assertEquals(firstEnd, ((HtmlSegment) blocks.get(0)).getEnd());
        // The first entry's end is unchanged, and the last entry's start moves back by five minus
        // one, which is four characters. So the shift starts at the swapped entry and affects only
        // what follows it.
        assertEquals(lastStart - ("smile".length() - 1), ((HtmlSegment) blocks.get(2)).getStart());
    }
}
