package unnamed;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;

/**
 * A TCP connection that reads and writes text lines: opened to a host by
 * connect(), or handed an accepted socket.
 */
public class SocketConnection {
    private HostPort target;
    private Socket socket;
    private BufferedReader reader;

    public SocketConnection(HostPort target) {
        this.target = target;
    }

    public SocketConnection(Socket socket) {
        this.socket = socket;
    }

    public void connect() throws IOException {
        if (socket == null)
            socket = new Socket(target.getHost(), target.getPort());
    }

    public InputStream getInputStream() throws IOException {
        return socket.getInputStream();
    }

    public OutputStream getOutputStream() throws IOException {
        return socket.getOutputStream();
    }

    /** The next line from the peer, or null at its end. */
    public String readLine() throws IOException {
        if (reader == null)
            reader = new BufferedReader(new InputStreamReader(getInputStream(), "UTF-8"));
        return reader.readLine();
    }

    public void write(String text) throws IOException {
        OutputStream out = getOutputStream();
        out.write(text.getBytes("UTF-8"));
        out.flush();
    }

    /** Reads exactly n bytes. */
    public byte[] readBytes(int n) throws IOException {
        byte[] bytes = new byte[n];
        new DataInputStream(getInputStream()).readFully(bytes);
        return bytes;
    }

    public int getLocalPort() {
        return socket.getLocalPort();
    }

    public String getDescription() {
        return socket != null ? socket.getInetAddress().getHostAddress() + ":" + socket.getPort() : String.valueOf(target);
    }

    public void disconnect() {
        try {
            if (socket != null)
                socket.close();
        } catch (IOException ignored) {
        }
        socket = null;
        reader = null;
    }
}
