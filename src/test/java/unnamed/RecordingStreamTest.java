package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;

public class RecordingStreamTest {

    private static File record(String key, long... stamps) throws IOException {
        File file = File.createTempFile("recording", ".cam");
        file.deleteOnExit();
        DataOutputStream out = new DataOutputStream(new FileOutputStream(file));
        out.writeUTF(key);
        for (long stamp : stamps) {
            out.writeLong(stamp);
            out.writeShort(320);
            out.writeShort(240);
            out.writeInt(3);
            out.write(new byte[] { 1, 2, 3 });
        }
        out.close();
        return file;
    }

    @Test
    public void recordingInfoCountsFramesAndTimes() throws IOException {
        MediaFileInfo info = new MediaFileInfo(record("peer", 1000, 1500, 2000));
        assertEquals(3, info.frameCount);
        assertEquals(320, info.width);
        assertEquals(240, info.height);
        assertEquals(1000, info.getDuration());
    }

    @Test
    public void openChecksTheSendersKey() throws IOException {
        File file = record("peer", 1000);
        assertTrue(new RecordingStream(file).open("peer"));
        assertFalse(new RecordingStream(file).open("other"));
    }
}
