package unnamed;

import java.awt.image.DataBufferByte;
import java.io.File;
import java.io.IOException;

/** Reads a recorded file frame by frame (see RecordingStream), keeping each frame's time and image bytes. */
public class BaseInputStream extends RecordingStream {
    private long time;
    private DataBufferByte frame;

    public BaseInputStream(File file) throws IOException {
        super(file);
        configure(null);
    }

    /** Reads the next frame; at the end of the file an EOFException. */
    public void readNextFrame() throws IOException {
        time = input.readLong();
        input.readShort();
        input.readShort();
        byte[] data = new byte[input.readInt()];
        input.readFully(data);
        frame = new DataBufferByte(data, data.length);
    }

    /** A frame without image bytes shows nothing. */
    public boolean shouldSkip() {
        return frame.getSize() == 0;
    }

    public long getTime() {
        return time;
    }

    public DataBufferByte getFrame() {
        return frame;
    }
}
