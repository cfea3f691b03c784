/*
 * Tests how ParsedCommand splits a protocol line: the first word is the header, a numeric second
 * word becomes the number, and the remaining words are arguments indexed from 0.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ParsedCommandTest {

    @Test
    public void replyLineSplitsIntoHeaderNumberAndArguments() {
        ParsedCommand reply = new ParsedCommand("ADG 12 Friends%20list 3 0");
        assertTrue(reply.isHeader("ADG"));
        assertEquals(12, reply.getNumber());
        assertEquals(3, reply.size());
        assertEquals("Friends%20list", reply.get(0));
        assertEquals(3, reply.getInt(1));
        // getRest(1) joins argument 1 onward, "3 0"; index 3 is past the last argument, so the
        // result is null.
        assertEquals("3 0", reply.getRest(1));
        assertNull(reply.getRest(3));
        assertEquals("ADG 12 Friends%20list 3 0", reply.toString());
    }

    @Test
    public void lineWithoutNumberKeepsAllArguments() {
        // Despite the double space after NLN the test expects three arguments, and number -1
        // because "AWY" is not numeric.
        ParsedCommand notice = new ParsedCommand("NLN  AWY 2:bob@example.org Bob");
        assertEquals(-1, notice.getNumber());
        assertEquals(3, notice.size());
        assertEquals(2, notice.getIntToken(1, ':', 0));
        assertEquals("bob@example.org", notice.getToken(1, ':', 1));
        assertEquals(-1, notice.getInt(5));
    }
}
