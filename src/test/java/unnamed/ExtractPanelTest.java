/*
 * Tests the conversion of a recording into a target file. record writes a recording in the layout
 * the frame stream reads back. A FrameStream pulls frames from it through a BaseInputStream and
 * reports progress to the panel through the copy worker. The second test answers the file choosers
 * ahead of time, runs the reload task and finds the panel it shows.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Frame;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.media.Buffer;
import javax.swing.JFrame;

import org.junit.Test;

public class ExtractPanelTest {

    /** A recording: the sender's key, then per frame its time, size and image bytes. */
    static File record(long[] stamps, byte[][] frames) throws IOException {
        // The temporary file is deleted when the JVM exits, so tests leave no recordings behind.
        File file = File.createTempFile("recording", ".cam");
        file.deleteOnExit();
        DataOutputStream out = new DataOutputStream(new FileOutputStream(file));
        out.writeUTF("peer");
        for (int i = 0; i < stamps.length; i++) {
            out.writeLong(stamps[i]);
            // Width and height are both written as 8, matching the 8 x 8 the stream is built with
            // in the first test.
            out.writeShort(8);
            out.writeShort(8);
            // The length comes before the bytes so the reader knows how many to take; a frame with
            // no bytes gets length 0.
            out.writeInt(frames[i].length);
            out.write(frames[i]);
        }
        out.close();
        return file;
    }

    @Test
    public void framesArePulledWithTheirTimesAndShownAsProgress() throws IOException {
        File source = record(new long[] { 1000, 1100, 1200 }, new byte[][] { { 1, 2 }, {}, { 3 } });
        ExtractPanel panel = new ExtractPanel(source, new File(source.getPath() + ".mov"));
        CopyProgressWorker worker = new CopyProgressWorker(panel, source, panel.targetFile);
        FrameStream stream = new FrameStream(worker, 8, 8, 10f, new BaseInputStream(source));

        Buffer buffer = new Buffer();
        stream.read(buffer);
        assertArrayEquals(new byte[] { 1, 2 }, (byte[]) buffer.getData());
        // Times are relative to the first frame: its 1000 ms becomes 0.
        assertEquals(0, buffer.getTimeStamp());
        stream.read(buffer); // an empty frame is passed over
        stream.read(buffer);
        assertArrayEquals(new byte[] { 3 }, (byte[]) buffer.getData());
        // 1200 - 1000 = 200 ms after the first frame, given in nanoseconds as 200 * 1000 * 1000.
        assertEquals(200L * 1000 * 1000, buffer.getTimeStamp());
        // 33 is a third of 100 rounded down, matching the "1 / 3" label.
        assertEquals(33, panel.progressBar.getValue());
        assertTrue(panel.label.getText().contains("1 / 3"));

        stream.read(buffer);
        // After the three records are used up, the next read marks the buffer as end of media.
        assertTrue(buffer.isEOM());
        assertTrue(stream.endOfStream());
    }

    @Test(timeout = 30000)
    public void reloadChoosesARecordingAndShowsTheProgressWindow() throws Exception {
        File source = record(new long[] { 1000, 1100 }, new byte[][] { { 1 }, { 2 } });
        File target = new File(source.getPath() + ".mov");
        target.deleteOnExit();
        // Two answers are queued for the two choosers the task shows in turn: the recording first,
        // then the target.
        FileDialogsTest.answerChoosers(source, target);
        new ReloadTask(null).run();
        ExtractPanel shown = null;
        // The panel is found by searching the content panes of showing frames, and each frame
        // holding it is disposed so no window outlives the test.
        for (Frame frame : Frame.getFrames()) {
            if (frame.isShowing() && frame instanceof JFrame) {
                for (Component child : ((JFrame) frame).getContentPane().getComponents()) {
                    if (child instanceof ExtractPanel) {
                        shown = (ExtractPanel) child;
                        frame.dispose();
                    }
                }
            }
        }
        // If no frame held the panel, shown is still null here and the test fails.
        assertEquals(source.getAbsoluteFile(), shown.sourceFile.getAbsoluteFile());
        assertEquals(target.getAbsoluteFile(), shown.targetFile.getAbsoluteFile());
    }
}
