package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.Test;

public class ViewerTest {

    /** A recording of frames 10 ms apart, whose key is its file name, as a session records it. */
    static File recording(File dir, int frames) throws IOException {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        File file = new File(dir, "recording");
        DataOutputStream out = new DataOutputStream(new FileOutputStream(file));
        out.writeUTF(file.getName());
        for (int i = 0; i < frames; i++) {
            out.writeLong(1000 + 10 * i);
            out.writeShort(8);
            out.writeShort(6);
            out.writeInt(jpeg.size());
            out.write(jpeg.toByteArray());
        }
        out.close();
        return file;
    }

    static void click(Component c, int button) {
        c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false, button));
    }

    @Test(timeout = 10000)
    public void aSessionPlaysEachFrameAndRecordsTheStream() throws Exception {
        File dir = Files.createTempDirectory("frames").toFile();
        File file = recording(dir, 3);
        RecordingStream stream = new RecordingStream(file);
        assertTrue(stream.open(null));
        final int[] frames = new int[1];
        final CountDownLatch ended = new CountDownLatch(1);
        stream.setStateListener(new EmptyListener() {
            @Override
            public void flush() {
                frames[0]++;
            }

            @Override
            public void reset() {
                ended.countDown();
            }
        });
        AbstractSocketSession session = new AbstractSocketSession(stream);
        File copy = new File(dir, "source/target/copy");
        session.setOutputFile(copy);
        session.start();
        assertTrue(ended.await(5, TimeUnit.SECONDS));
        assertEquals(3, frames[0]);
        assertEquals(3, session.getFrameIndex());
        assertFalse(session.isRunning());
        assertArrayEquals(Files.readAllBytes(file.toPath()), Files.readAllBytes(copy.toPath()));
    }

    @Test
    public void aClickOnTheTitleHidesThenShowsTheSection() {
        JLabel content = new JLabel();
        CollapsiblePanel section = new CollapsiblePanel("files", content);
        new JPanel().add(section);
        click(section.toggleLabel, MouseEvent.BUTTON1);
        assertFalse(content.isVisible());
        click(section.toggleLabel, MouseEvent.BUTTON1);
        assertTrue(content.isVisible());
    }

    @Test(timeout = 20000)
    public void aFileChosenInTheBrowserPlaysAndPausesWhileAnotherPageIsShown() throws Exception {
        File dir = Files.createTempDirectory("browse").toFile();
        recording(dir, 500);
        FileBrowser browser = new FileBrowser(dir);
        TabContainerTest.Page other = new TabContainerTest.Page("other");
        TabContainer tabs = new TabContainer();
        tabs.removeTab(browser);
        tabs.removeTab(other);
        browser.fileList.setSelectedIndex(0);
        AbstractSocketSession player = browser.viewer.player;
        assertTrue(player.isRunning() && !player.isPaused());
        tabs.addTab(other);
        assertTrue(player.isPaused());
        tabs.addTab(browser);
        assertFalse(player.isPaused());
        browser.dispose();
        assertFalse(player.isRunning());
    }

    @Test(timeout = 20000)
    public void thePlayButtonPausesAndTheResetButtonPlaysFromTheStart() throws Exception {
        FileViewer viewer = new FileViewer(recording(Files.createTempDirectory("controls").toFile(), 500));
        viewer.reset();
        PlaybackControlPanel controls = viewer.controls;
        AbstractSocketSession first = viewer.player;
        assertTrue(controls.isVisible() && controls.prevButton.isEnabled() && controls.isPlaying());
        controls.prevButton.doClick();
        assertTrue(first.isPaused() && !controls.isPlaying());
        controls.nextButton.doClick();
        assertFalse(first.isRunning());
        assertTrue(viewer.player != first && viewer.player.isRunning() && controls.isPlaying());
        viewer.dispose();
    }

    @Test
    public void aClickOnTheMemoryBarSwitchesBetweenAmountAndShare() {
        ProgressStatusPanel bar = new ProgressStatusPanel();
        assertFalse(bar.getString().endsWith("%"));
        click(bar, MouseEvent.BUTTON1);
        assertTrue(bar.getString(), bar.getString().endsWith("%"));
    }
}
