/*
 * Tests the cabinet extractor against archives built in memory. The cab helper writes a header,
 * one MSZIP folder entry, the file entries and the compressed data blocks. The tests then check
 * two things: files whose folder spans several blocks unpack byte for byte, and an entry naming a
 * path outside the target is refused and never written.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.Deflater;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ArchiveExtractorTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /** A cabinet with one MSZIP folder of 32 KB blocks; each block after the first refers back into the one before. */
    private static byte[] cab(String[] names, byte[][] files) {
        // All file contents are joined into one stream, because a folder compresses its files back
        // to back and each file entry records only its offset into that stream.
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        for (byte[] f : files)
            all.write(f, 0, f.length);
        byte[] data = all.toByteArray();
        // Twice the input size plus slack leaves room for raw deflate output, which can exceed the
        // input when the data does not compress.
        ByteBuffer blocks = ByteBuffer.allocate(data.length * 2 + 1000).order(ByteOrder.LITTLE_ENDIAN);
        int count = 0;
        byte[] previous = null;
        // For example, 50005 bytes of data give blocks of 32768 and 17237 bytes, so count ends at
        // 2.
        for (int at = 0; at < data.length; at += 32768, count++) {
            int n = Math.min(32768, data.length - at);
            // Level 9 with nowrap set produces raw deflate with no zlib header, which is the form
            // MSZIP places after each block's CK signature.
            Deflater deflater = new Deflater(9, true);
            // Using the previous block's uncompressed bytes as the dictionary lets this block
            // refer back into them, so an extractor must carry the window across block boundaries.
            if (previous != null)
                deflater.setDictionary(previous);
            deflater.setInput(data, at, n);
            deflater.finish();
            byte[] packed = new byte[n * 2 + 100];
            int size = deflater.deflate(packed);
            // Each data block starts with a zero checksum, then the compressed size counting the
            // two CK bytes, then the uncompressed size, then the CK signature and the deflate
            // data.
            blocks.putInt(0).putShort((short) (size + 2)).putShort((short) n).put((byte) 'C').put((byte) 'K').put(packed, 0, size);
            previous = Arrays.copyOfRange(data, at, at + n);
        }
        ByteBuffer cab = ByteBuffer.allocate(blocks.position() + 1000).order(ByteOrder.LITTLE_ENDIAN);
        // The cabinet header holds the signature, size and offset fields left at zero, then minor
        // version 3 and major version 1.
        cab.put("MSCF".getBytes()).putInt(0).putInt(0).putInt(0).putInt(0).putInt(0).put((byte) 3).put((byte) 1);
        // The header continues with one folder, the file count, and then zero flags, set id and
        // cabinet index.
        cab.putShort((short) 1).putShort((short) files.length).putShort((short) 0).putShort((short) 0).putShort((short) 0);
        // The folder entry has a zero data start, the block count and compression type 1, which
        // the cabinet format assigns to MSZIP.
        cab.putInt(0).putShort((short) count).putShort((short) 1);
        int offset = 0;
        for (int i = 0; i < files.length; i++) {
            // Each file entry holds the file's size, its offset in the folder's uncompressed
            // stream, folder index 0, a zero date and time, and attribute 32, followed by the
            // zero-terminated name.
            cab.putInt(files[i].length).putInt(offset).putShort((short) 0).putInt(0).putShort((short) 32);
            cab.put(names[i].getBytes()).put((byte) 0);
            offset += files[i].length;
        }
        cab.put(blocks.array(), 0, blocks.position());
        return Arrays.copyOf(cab.array(), cab.position());
    }

    @Test
    public void unpacksFilesOfAFolderThatSpansBlocks() throws Exception {
        byte[] big = new byte[50000];
        for (int i = 0; i < big.length; i++)
            big[i] = (byte) ("abcdefghij".charAt(i % 10) + i / 7000);
        byte[] small = "hello".getBytes();
        File out = dir.getRoot();
        // The 5-byte file comes first, so the 50000-byte file starts at offset 5 and runs from the
        // first block into the second.
        assertTrue(ArchiveExtractor.extract(new ByteArrayInputStream(cab(new String[] { "a.txt", "b.bin" },
                new byte[][] { small, big })), out));
        assertArrayEquals(small, Files.readAllBytes(new File(out, "a.txt").toPath()));
        assertArrayEquals(big, Files.readAllBytes(new File(out, "b.bin").toPath()));
    }

    @Test
    public void refusesAnEntryOutsideTheTarget() throws Exception {
        File out = dir.newFolder("x");
        // The name ../evil would land beside the folder x. extract must return false, and no file
        // named evil may appear in the parent folder.
        assertFalse(ArchiveExtractor.extract(new ByteArrayInputStream(cab(new String[] { "../evil" },
                new byte[][] { "x".getBytes() })), out));
        assertFalse(new File(dir.getRoot(), "evil").exists());
    }
}
