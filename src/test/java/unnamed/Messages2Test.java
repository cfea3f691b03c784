/*
 * Checks Messages2 lookups: keys resolved through a PropertyResourceBundle backend, filling of {n}
 * placeholders, ${key} token expansion, and the key coming back unchanged when it is unknown or no
 * backend is set. The backend is static, so @After resets it to null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.StringReader;
import java.util.PropertyResourceBundle;

import org.junit.After;
import org.junit.Test;

public class Messages2Test {
    @After
    public void dropBackend() {
        Messages2.setBackend(null);
    }

    @Test
    public void looksUpFormatsAndFallsBackToTheKey() throws Exception {
        Messages2.setBackend(new PropertyResourceBundle(new StringReader("hello=Hello {0}, {1} days\ntitle=Chat\n")));
        assertEquals("Chat", Messages2.getText("title"));
        assertEquals("Hello Ann, 3 days", Messages2.format("hello", "Ann", 3));
        // getText returns the stored pattern as is; only format fills {0} and {1}.
        assertEquals("Hello {0}, {1} days", Messages2.getText("hello"));
        assertEquals("Chat and Chat", Messages2.expandTokens("${title} and ${title}"));
        // An unknown key is returned unchanged by getText, while lookup with true gives null for
        // the same key.
        assertEquals("no.such.key", Messages2.getText("no.such.key"));
        assertNull(Messages2.lookup("no.such.key", true));
    }

    @Test
    public void keysComeBackAsGivenBeforeAnyBackend() {
        // Runs with no backend installed, so both calls work on the given key or pattern alone:
        // "{0}" filled with 5 gives "5".
        assertEquals("menu.file", Messages2.translate("menu.file"));
        assertEquals("5", Messages2.formatLong("{0}", 5));
    }
}
