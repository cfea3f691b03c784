package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * A stream of video frames, from a peer's connection or from a recorded
 * file. It starts with the sender's key (UTF), then each frame is: time
 * stamp (long), width and height (short), length (int) and the image bytes.
 */
public class RecordingStream extends DataStreamSession {
    private final boolean passive;
    private boolean enabled;
    StateListener listener;
    private boolean cancelled;
    private long timestamp;
    private int frameWidth, frameHeight, frameLength;

    public RecordingStream(File file) throws IOException {
        super(null, file.getName(), false);
        setInput(new BufferedInputStream(new FileInputStream(file)));
        passive = true;
    }

    public RecordingStream(ConnectionThread thread, boolean passive) throws IOException {
        super(thread, thread.getName(), false);
        if (input == null)
            throw new IOException(thread.getConnectionInfo());
        this.passive = passive;
    }

    /** Reads the sender's key; when a key is given it must match. */
    public void configure(String key) throws IOException {
        String sent = input.readUTF();
        if (key != null && !key.equals(sent))
            throw new IOException(sent);
    }

    /** Sends our key unless passive, then checks the peer's. */
    public boolean open(String key) {
        try {
            if (!passive && key != null) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                new DataOutputStream(bytes).writeUTF(key);
                write(bytes.toByteArray());
            }
            configure(key);
            return !cancelled;
        } catch (IOException e) {
            AppLog.network.log(id + ": " + e);
            return false;
        }
    }

    /** Reads the next frame's header; the image bytes follow on input. */
    private void readHeader() throws IOException {
        if (input == null)
            throw new IOException(id);
        timestamp = input.readLong();
        frameWidth = input.readShort();
        frameHeight = input.readShort();
        frameLength = input.readInt();
    }

    public void skipFrame() throws IOException {
        readFrame();
    }

    /** Reads the next frame: its header, then its image bytes. */
    public byte[] readFrame() throws IOException {
        readHeader();
        byte[] data = new byte[frameLength];
        input.readFully(data);
        return data;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getFrameWidth() {
        return frameWidth;
    }

    public int getFrameHeight() {
        return frameHeight;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** The listener that the player of this stream tells of frames and of the end. */
    public void setStateListener(StateListener listener) {
        this.listener = listener;
    }

    public void cancel() {
        cancelled = true;
        dispose();
    }

    public void stop() {
        setEnabled(false);
        dispose();
    }
}
