/*
 * Writes a three-word dictionary file and loads it through an object cache, which must return the
 * same handler for the same file. Checking a document reports each unknown word to the listener as
 * a start-end range. After the listener is removed, a second check adds no ranges.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

import javax.swing.text.PlainDocument;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SpellCheckTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void cachedDictionaryReportsTheRangeOfEachUnknownWord() throws Exception {
        File dictionary = tmp.newFile("words.dic");
        FileWriter out = new FileWriter(dictionary);
        out.write("hello\nworld\ndon't\n");
        out.close();
        SpellCheckHandler handler = ObjectCache.loadCached(dictionary);
        assertSame(handler, ObjectCache.loadCached(dictionary));

        final List<String> ranges = new ArrayList<String>();
        DimensionListener listener = (start, end) -> ranges.add(start + "-" + end);
        handler.addErrorListener(listener);
        PlainDocument document = new PlainDocument();
        // wrold spans 6 to 11 and stpo 19 to 23, with the end exclusive. Hello matches hello
        // regardless of case, the comma is left out of the word, and don't is accepted with its
        // apostrophe.
        document.insertString(0, "Hello wrold, don't stpo", null);
        handler.checkDocument(document);
        assertEquals("[6-11, 19-23]", ranges.toString());

        handler.removeErrorListener(listener);
        handler.checkDocument(document);
        assertEquals(2, ranges.size());
    }
}
