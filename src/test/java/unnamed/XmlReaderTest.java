/*
 * Uses XmlReader as a pull parser over a file and over a string. Each loop steps with next() while
 * notEndDocument() holds, and at a chosen start tag it reads attributes or text. Broken nesting,
 * and asking for the text of an element that has children, both raise LocatedException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XmlReaderTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void configFileIsPulledTagByTag() throws Exception {
        File file = tmp.newFile("config.xml");
        // The entry text goes through Codec2 so that the '<' survives inside the file. It is
        // decoded again after nextText.
        FileUtil.writeString(file, "<?xml version=\"1.0\"?>\n<config><!-- c -->\n"
                + " <entry key=\"name\" size=\"12345678901\">" + Codec2.encode("a b<") + "</entry>\n"
                + " <count>\n  42\n </count><empty/></config>");
        XmlReader r = new XmlReader(file);
        String name = null;
        long size = 0;
        int count = 0;
        String empty = null;
        while (r.notEndDocument()) {
            if (r.isStartTagNamed("entry")) {
                // The size value is too large for an int, so it is read as a long. An absent
                // attribute gives -1.
                size = r.getLongAttribute("size");
                assertEquals(-1, r.getIntAttribute("missing"));
                assertEquals("name", r.getAttribute("key"));
                name = Codec2.decode(r.nextText());
                // After nextText, the reader stands on the element's end tag.
                assertTrue(r.isEndTagNamed("entry"));
            } else if (r.isStartTagNamed("count"))
                count = r.nextInt();
            else if (r.isStartTagNamed("empty"))
                empty = r.nextText();
            r.next();
        }
        assertEquals("a b<", name);
        assertEquals(12345678901L, size);
        assertEquals(42, count);
        assertEquals("", empty);
        assertEquals(1, r.next());
    }

    @Test(expected = LocatedException.class)
    public void brokenXmlIsReportedWithItsPlace() throws Exception {
        // <b> is closed by </a>, so stepping through the document must fail.
        XmlReader r = new XmlReader("<a><b></a>");
        while (r.notEndDocument())
            r.next();
    }

    @Test
    public void textOfAnElementWithChildrenIsAnError() throws IOException {
        XmlReader r = new XmlReader("<a><b/></a>");
        try {
            // This one step reaches <a>, and its child <b/> makes nextText throw.
            r.next();
            r.nextText();
            fail();
        } catch (LocatedException e) {
            assertTrue(e.getMessage().length() > 0);
        }
    }
}
