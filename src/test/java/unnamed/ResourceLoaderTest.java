package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ResourceLoaderTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File zip(String entry, String text) throws IOException {
        File file = tmp.newFile();
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file));
        out.putNextEntry(new ZipEntry(entry));
        out.write(text.getBytes("UTF-8"));
        out.close();
        return file;
    }

    @Test
    public void readsAnEntryItsSizeAndWhetherItExists() throws IOException {
        File zip = zip("dir/a.txt", "hello world");
        assertArrayEquals("hello world".getBytes("UTF-8"), ResourceLoader.readBytesFromArchive(zip, "dir/a.txt"));
        assertTrue(ResourceLoader.entryExists(zip, "DIR/A.TXT"));
        assertFalse(ResourceLoader.entryExists(zip, "b.txt"));
        assertEquals(11, ResourceLoader.entrySize(zip, "dir/a.txt"));
    }

    @Test
    public void unzipsIntoTheTargetAndRefusesAnEntryOutsideIt() throws IOException {
        File target = tmp.newFolder("target");
        assertTrue(ResourceLoader.unzip(new FileInputStream(zip("dir/a.txt", "x")), target));
        assertTrue(new File(target, "dir/a.txt").isFile());
        assertFalse(ResourceLoader.unzip(new FileInputStream(zip("../evil.txt", "x")), target));
        assertFalse(new File(tmp.getRoot(), "evil.txt").exists());
    }
}
