/*
 * Exercises peer file transfer in both directions without a network, reading what each side queues
 * in its outbox list. FileTransfer2 sends an offer whose base64 context carries the file size,
 * then, once accepted with a start offset, queues data packets from that offset; an INFO response
 * ends the transfer. FileTransferTask2 requests an object, collects chunks by offset and writes
 * the assembled file to the path given by the application's permissions.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PeerTransferTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Repeatable test data: byte i is i * 7 cut to 8 bits, so byte 40 is 280 & 0xFF = 24.
     */
    private static byte[] content(int size) {
        byte[] data = new byte[size];
        for (int i = 0; i < size; i++)
            data[i] = (byte) (i * 7);
        return data;
    }

    @Test(timeout = 30000)
    public void anAcceptedFileGoesOutFromTheOfferedOffsetInPackets() throws Exception {
        File file = tmp.newFile("song.mp3");
        byte[] data = content(20000);
        Files.write(file.toPath(), data);
        FileTransfer2 transfer = new FileTransfer2(file.getPath());
        transfer.send(file, null);
        SipMessage offer = (SipMessage) transfer.outbox.get(0);
        byte[] context = Base64.getDecoder().decode(offer.getBody().getProperty(""));
        // The decoded context has a fixed length, and bytes 8 and 9 hold the size low byte first:
        // 20000 is 0x4E20, so byte 8 is 0x20 and byte 9 is 0x4E.
        assertEquals(0x27e, context.length);
        assertEquals(20000, context[8] & 0xFF | (context[9] & 0xFF) << 8);

        SipMessage accept = new SipMessage(transfer, SipMessage.ACCEPTED);
        // The accepting reply carries 100 under the empty key; the data packets are then expected
        // to start at byte 100, so 19900 bytes are sent.
        accept.getBody().setLong("", 100);
        assertTrue(transfer.handleResponse(accept));
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        ByteArrayDataSource2 last = null;
        // Every queued item after the offer is a data packet; joined in queue order they must
        // equal the file from offset 100, and the last one must be flagged as last.
        for (Object packet : transfer.outbox.subList(1, transfer.outbox.size())) {
            last = (ByteArrayDataSource2) packet;
            assertTrue(Config.DATA_TYPE.accepts(last));
            sent.write(last.getData());
        }
        assertArrayEquals(Arrays.copyOfRange(data, 100, data.length), sent.toByteArray());
        assertTrue(last.isLast());

        // An INFO response after the data ends the transfer and clears the transfer field.
        assertTrue(transfer.handleResponse(new SipMessage(transfer, SipMessage.INFO)));
        assertNull(transfer.transfer);
    }

    @Test(timeout = 30000)
    public void aFetchedObjectIsPutTogetherByOffsetAndKept() throws Exception {
        Application app = new Application();
        File file = tmp.newFile("notes.txt");
        byte[] data = content(3000);
        Files.write(file.toPath(), data);
        FileAttachment entry = FileAttachment.fromFile(app, file);
        FileTransferTask2 task = new FileTransferTask2();
        task.context = app;
        task.session = app.getNode("bob");
        task.start(entry);
        assertTrue(((SipMessage) task.outbox.get(0)).isRequest());
        // Two chunks, 2000 bytes at offset 0 and the remaining 1000 at offset 2000, each header
        // giving the total of 3000, so together they cover the file exactly.
        for (int offset : new int[] { 0, 2000 }) {
            ByteArrayDataSource2 part = new ByteArrayDataSource2(new PacketBuffer(0, ""));
            part.getHeader().setType(Config.TRANSFER);
            part.getHeader().setTotalSize(data.length);
            part.getHeader().setOffset(offset);
            part.writeChunk(data, offset, offset == 0 ? 2000 : 1000, false);
            assertTrue(task.handlePacket(part));
        }
        // The assembled file is read from the path the permissions object gives for the entry,
        // then deleted so the test leaves nothing behind.
        File kept = app.getPermissions().getPath(entry);
        try {
            assertArrayEquals(data, Files.readAllBytes(kept.toPath()));
        } finally {
            kept.delete();
        }
        ByteArrayDataSource block = new ByteArrayDataSource(task);
        block.setData(data);
        // getData(5, 4) is expected to return four bytes starting at index 5, that is bytes 5 to
        // 8.
        assertArrayEquals(Arrays.copyOfRange(data, 5, 9), block.getData(5, 4));
    }
}
