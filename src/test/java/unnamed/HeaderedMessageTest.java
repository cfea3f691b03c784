/*
 * Tests that message parts merge into one headered message and that note text and colour are
 * normalised when read. The first test feeds a ChunkAssembler two parts and checks completion, the
 * joined output and a header lookup. The second covers NoteMessage and ContentElement.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HeaderedMessageTest {
    @Test
    public void partsAreJoinedIntoOneMessageOfHeadersAndContent() {
        HeaderedMessage first = new HeaderedMessage();
        first.getHeaders().setProperty("", "2");
        first.getHeaders().setProperty("Type", "text/plain; charset=UTF-8");
        // Content set as text on the first part and as bytes on the second is expected to join as
        // Hel followed by lo.
        first.setContent("Hel");
        ChunkAssembler parts = new ChunkAssembler(first);
        // One part is not enough: isDone turns true only after the second part is appended.
        assertFalse(parts.isDone());
        HeaderedMessage second = new HeaderedMessage();
        second.setContentBytes("lo".getBytes());
        parts.append(second);
        assertTrue(parts.isDone());
        HeaderedMessage whole = parts.build();
        // The joined message prints its header line, a blank line and the content, with each line
        // ended by CRLF.
        assertEquals("Type: text/plain; charset=UTF-8\r\n\r\nHello", whole.toString());
        // The lookup matches although the case differs and the charset parameter after the
        // semicolon is left out.
        assertTrue(whole.getHeaders().hasValue("Type", "TEXT/PLAIN"));
    }

    @Test
    public void noteTextHasCrlfLinesAndItsColourIsReadBlueGreenRed() {
        NoteMessage note = new NoteMessage(null);
        note.setContent("a\nb\r\nc");
        // Both a bare LF and an existing CRLF come back as CRLF, so no line ends up with a doubled
        // CR.
        assertEquals("a\r\nb\r\nc", note.getMessage());
        note.setColor("112233");
        // Six hex digits are read back in reversed pairs: 11 22 33 becomes 33 22 11.
        assertEquals("332211", note.getColor());
        note.setColor("123");
        // A value that is not six digits, such as 123, leaves no colour.
        assertEquals(null, note.getColor());
        ContentElement element = new ContentElement();
        // Content in header form is parsed, so Key becomes a header with the value Value.
        element.setContent("Key: Value");
        assertEquals("Value", element.getHeaders().getProperty("Key"));
    }
}
