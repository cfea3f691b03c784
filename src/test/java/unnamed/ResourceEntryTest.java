package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ResourceEntryTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    static ClientContext context() {
        return new ClientContext() {
            @Override
            public AbstractDocumentManager createFactory() {
                return null;
            }
        };
    }

    @Test
    public void fileAttachmentDescribesTheFileAndCopies() throws Exception {
        File file = tmp.newFile("notes.txt");
        FileUtil.writeString(file, "hello");
        FileAttachment attachment = FileAttachment.fromFile(context(), file);
        assertEquals(5, attachment.size);
        assertEquals(ViewStates.FILE, attachment.kind);
        assertEquals(java.util.Base64.getEncoder().encodeToString("notes.txt".getBytes("UTF-16LE")), attachment.nodeId);
        assertEquals("AAF4C61DDCC5E8A2DABEDE0F3B482CD9AEA9434D", attachment.name);
        ResourceEntry2 copy = attachment.createCopy();
        assertTrue(copy instanceof FileAttachment);
        assertEquals(attachment.name, copy.name);
        assertNull(new DetachedNode(null, context()).createCopy());
    }

    @Test
    public void textResourceTellsWhetherItsDataChanged() {
        TextResource text = TextResource.create(context(), null);
        assertTrue(text.updateData(new byte[] { 1, 2 }));
        String name = text.name;
        assertFalse(text.updateData(new byte[] { 1, 2 }));
        assertTrue(text.updateData(new byte[] { 3 }));
        assertNotEquals(name, text.name);
        assertEquals(1, text.size);
    }
}
