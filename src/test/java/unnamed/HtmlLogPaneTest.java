/*
 * Checks that HtmlLogPane appends text as blocks, drops the oldest once a limit is set, records
 * each block's offsets in the plain text and forgets them on clear.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;

import org.junit.Test;

public class HtmlLogPaneTest {
    /**
     * Running an empty task with invokeAndWait waits until appends queued on the event thread have
     * been applied.
     */
    private static void sync() throws Exception {
        EventQueue.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
    }

    @Test
    public void appendsLinesAndKeepsTheNewestBlocks() throws Exception {
        HtmlLogPane pane = new HtmlLogPane();
        pane.setMaxBlocks(3);
        pane.append("one\ntwo");
        pane.append("three");
        pane.append("four");
        sync();
        String text = pane.getPlainText();
        // With a limit of three, only the blocks for three and four are still tracked, and one and
        // two are gone from the text.
        assertEquals(2, pane.getPendingBlocks().size());
        assertTrue(text, !text.contains("one") && !text.contains("two") && text.contains("three") && text.contains("four"));
        HtmlSegment last = (HtmlSegment) pane.getPendingBlocks().get(1);
        assertEquals("four", text.substring(last.getStart(), last.getEnd()).trim());
        pane.clearText();
        assertEquals(0, pane.getPendingBlocks().size());
    }
}
