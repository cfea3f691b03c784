package unnamed;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Plays a recording stream: its thread reads the frames at their recorded pace, makes each
 * the current frame and tells the listeners, and writes them to the output file if one is set.
 */
public class AbstractSocketSession extends MediaSource {
    final RecordingStream stream;
    private DataOutputStream out;

    public AbstractSocketSession(RecordingStream stream) {
        this.stream = stream;
        if (stream.listener != null)
            addListener(stream.listener);
        createThread();
    }

    /** Records the frames to the file, in the stream's own form; null records nothing. */
    public void setOutputFile(File file) {
        if (file == null)
            return;
        try {
            file.getParentFile().mkdirs();
            out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file)));
            out.writeUTF(getName());
        } catch (IOException e) {
            log(e.toString());
            out = null;
        }
    }

    /** Tells the listener whether the stream plays or is paused, from now on. */
    public void seekTo(StateListener listener) {
        addListener(listener);
    }

    /** Whether the stream comes from a file rather than from a connection. */
    public boolean isLocal() {
        return stream.thread == null;
    }

    @Override
    public void prepare() {
        try {
            byte[] data = stream.readFrame();
            long time = stream.getTimestamp();
            if (out != null) {
                out.writeLong(time);
                out.writeShort(stream.getFrameWidth());
                out.writeShort(stream.getFrameHeight());
                out.writeInt(data.length);
                out.write(data);
            }
            if (lastTime != 0 && time > lastTime)
                Thread.sleep(Math.min(time - lastTime, 1000));
            lastTime = time;
            primaryBuffer.add(data.length);
            if (data.length == 0)
                return;
            try {
                frame = TrackedImage.fromBytes(data);
            } catch (IOException e) {
                log(e.toString());
                return;
            }
            frameReady = true;
            frameIndex++;
            secondaryBuffer.add(1);
            Object[] all = listeners != null ? listeners.toArray() : new Object[0];
            for (int i = 0; i < all.length; i++)
                ((StateListener) all[i]).flush();
        } catch (EOFException e) {
            ended = true;
        } catch (IOException e) {
            if (isRunning())
                log(e.toString());
            ended = true;
        } catch (InterruptedException e) {
            ended = true;
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        stream.dispose();
        try {
            if (out != null)
                out.close();
        } catch (IOException e) {
            log(e.toString());
        }
    }

    @Override
    public String getName() {
        return stream.id;
    }

    @Override
    public boolean isReader() {
        return true;
    }

    @Override
    public boolean isWriter() {
        return out != null;
    }
}
