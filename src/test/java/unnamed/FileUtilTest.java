/*
 * Tests the file helpers on files in a JUnit temporary folder that is removed after each test.
 * They cover extension parsing, numbered unique names, archive detection by content and paths into
 * archives, overwriting writes, listing, searching and deleting. They also cover cache keys that
 * stop being valid when their file changes, writers that append, and the encoding of paths, names
 * and buffer sizes.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUtilTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void extensionRules() {
        // Only a dot in the last name part counts: the dot in a.b is ignored, and dir.d/noext
        // gives an empty extension.
        assertEquals("png", FileUtil.getExtension("a.b/pic.png"));
        assertEquals("", FileUtil.getExtension("dir.d/noext"));
        // A name that only starts with a dot has no extension.
        assertEquals("", FileUtil.getExtension(".hidden"));
        // Matching ignores case and accepts the extension with or without its dot.
        assertTrue(FileUtil.hasExtension(new File("x.GIF"), ".gif"));
        assertTrue(FileUtil.hasExtension("x.gif", "gif"));
        // Only the last extension is removed.
        assertEquals("archive.tar", FileUtil.stripExtension("archive.tar.gz"));
        assertEquals("track", FileUtil.getBaseName(new File("/m/track.wav")));
    }

    @Test
    public void makeUniqueNumbersTakenNames() throws IOException {
        File file = tmp.newFile("shot.png");
        // makeUnique puts -n before the extension and takes the lowest n whose file is free:
        // shot-1 while only shot.png exists, shot-2 once shot-1.png is taken.
        assertEquals(new File(tmp.getRoot(), "shot-1.png"), FileUtil.makeUnique(file));
        tmp.newFile("shot-1.png");
        assertEquals(new File(tmp.getRoot(), "shot-2.png"), FileUtil.makeUnique(file));
        File free = new File(tmp.getRoot(), "free.txt");
        // A name that is not taken is returned as it is.
        assertEquals(free, FileUtil.makeUnique(free));
    }

    @Test
    public void archivesAreKnownByContentAndEntriesByPath() throws IOException {
        // The archive is named .dat, while an empty file named .zip is not an archive, so the
        // check reads the content and not the name.
        File zip = tmp.newFile("theme.dat");
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
        out.putNextEntry(new ZipEntry("splash.txt"));
        out.write(1);
        out.close();
        assertTrue(FileUtil.isArchive(zip));
        assertTrue(FileUtil.isBrowsable(zip));
        assertFalse(FileUtil.isArchive(tmp.newFile("theme.zip")));
        // getPath builds a path to an entry inside the archive, which isPackedPath recognises; a
        // plain file path is not packed.
        String packed = ResourceUtils.getPath(zip.getPath(), "splash.txt");
        assertTrue(FileUtil.isPackedPath(packed));
        assertFalse(FileUtil.isPackedPath(new File(tmp.getRoot(), "a.txt").getPath()));
        // Reading the entry returns the single byte 1 written above.
        assertEquals(1, ResourceUtils.getResourceIn(zip, "splash.txt").openStream().read());
    }

    @Test
    public void filesAreWrittenReadListedAndDeleted() throws IOException {
        File dir = tmp.newFolder("d");
        File file = new File(dir, "x.xml");
        // The second write overwrites the first, and no x.xml.tmp is left next to the file.
        FileUtil.writeStringSafely(file, "<a/>");
        FileUtil.writeStringSafely(file, "<b/>");
        assertArrayEquals("<b/>".getBytes("UTF-8"), FileUtil.readBytes(file));
        assertFalse(new File(dir, "x.xml.tmp").exists());
        new File(dir, ".svn").mkdir();
        assertTrue(FileUtil.isSkippable(new File(dir, ".svn")));
        // d holds x.xml and .svn, which makes 2; the missing directory adds none.
        assertEquals(2, FileUtil.listChildren(new File[] { dir, new File(dir, "missing") }).length);
        // The search starts at the temporary root and finds x.xml inside d.
        assertEquals(file, FileUtil.findFile("x.xml", tmp.getRoot()));
        // With no existing directory to choose from, randomFile returns null.
        assertNull(FileUtil.randomFile(new File[] { new File(dir, "missing") }, null));
        FileUtil.deleteRecursively(dir);
        assertFalse(dir.exists());
    }

    @Test
    public void cacheKeysStayValidWhileTheirFileIsUnchanged() throws IOException {
        File image = tmp.newFile("pic.png");
        FileUtil.writeBytes(image, new byte[] { 1, 2, 3 });
        // Two keys built from the same URI and name are equal.
        CacheKey key = new CacheKey(image.toURI().toString(), "plain");
        assertTrue(key.isValid());
        assertEquals(key, new CacheKey(image.toURI().toString(), "plain"));
        // Rewriting the file with 2 bytes instead of 3 makes the key invalid, and so does deleting
        // the file.
        FileUtil.writeBytes(image, new byte[] { 1, 2 });
        assertFalse(key.isValid());
        image.delete();
        assertFalse(key.isValid());
        // The logs directory does not exist yet and the writer still opens; the second open
        // appends and does not truncate.
        PrintWriter log = FileUtil.openAppendWriter(new File(tmp.getRoot(), "logs/a.log"), true);
        log.println("x");
        log.close();
        log = FileUtil.openAppendWriter(new File(tmp.getRoot(), "logs/a.log"), true);
        log.println("y");
        log.close();
        assertEquals("x\ny\n", new String(FileUtil.readBytes(new File(tmp.getRoot(), "logs/a.log")), "UTF-8"));
    }

    @Test
    public void namesAndPathsForCommandsAndLinks() {
        // The space becomes %20 and the slashes stay.
        assertEquals("/my%20docs/a.txt", FileUtil.encodePath("/my docs/a.txt"));
        // The name is cut to 11 characters: the first 4 and the last 4 around three dots, 4 + 3 +
        // 4 = 11.
        assertEquals("abcd...wxyz", FileUtil.abbreviateName("abcdefghijklmnopqrstuvwxyz", 11));
        String sep = File.pathSeparator;
        // Each entry becomes an absolute path, the entries are joined again with the separator,
        // and the whole list is wrapped in one pair of quotes.
        assertEquals("\"" + new File("/a b").getAbsolutePath() + sep + new File("/c").getAbsolutePath() + "\"",
                FileUtil.encodePathList("/a b" + sep + "/c", sep));
        // The buffer size has bounds: 3 bytes still gets 512, and a length of 2^40 is capped at
        // 65536.
        assertEquals(512, FileUtil.bufferSizeFor(3));
        assertEquals(65536, FileUtil.bufferSizeFor(1L << 40));
    }
}
