package unnamed;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A data stream over the socket of a connection thread: bytes come in on
 * input and go out through write. A new session only drains what comes back.
 */
public class DataStreamSession {
    protected final ConnectionThread thread;
    protected final String id;
    DataInputStream input;
    private OutputStream output;
    private long retryAt;

    public DataStreamSession(ConnectionThread thread, String id, boolean newSession) {
        this.thread = thread;
        this.id = id;
        if (thread != null && thread.connection != null) {
            try {
                setInput(thread.connection.getInputStream());
                output = thread.connection.getOutputStream();
            } catch (IOException e) {
                AppLog.network.log(id + ": " + e);
            }
            if (newSession && input != null)
                new SocketReaderThread(this, id).start();
        }
    }

    protected void setInput(InputStream in) {
        input = new DataInputStream(in);
    }

    /** Where a log of the stream goes; a plain session keeps none. */
    public void loadFile(File f) {
    }

    public void write(byte[] bytes) throws IOException {
        if (output != null) {
            output.write(bytes);
            output.flush();
        }
    }

    /** Lets a waiting reconnect go at once. */
    public void refreshRetryDelay() {
        retryAt = System.currentTimeMillis();
    }

    public void dispose() {
        DataInputStream in = input;
        input = null;
        try {
            if (in != null)
                in.close();
        } catch (IOException ignored) {
        }
        if (thread != null && thread.connection != null)
            thread.connection.disconnect();
    }
}
