package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** A packet of a direct connection: the sender's port and text (its nonce), then the ints written after. */
public class PacketBuffer {
    private int port;
    private String text;
    private final ByteArrayOutputStream body = new ByteArrayOutputStream();

    public PacketBuffer(InputStream in) throws IOException {
        DataInputStream data = new DataInputStream(in);
        port = data.readInt();
        text = data.readUTF();
    }

    public PacketBuffer(int port, String text) {
        this.port = port;
        this.text = text;
    }

    public void writeInt(int value) {
        for (int shift = 24; shift >= 0; shift -= 8)
            body.write(value >>> shift);
    }

    public String getText() {
        return text;
    }

    public void setPort(int port) {
        this.port = port;
    }

    /** The packet as it goes on the wire: port, text, then the ints written. */
    public byte[] toBytes() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(bytes);
        data.writeInt(port);
        data.writeUTF(text);
        body.writeTo(data);
        data.flush();
        return bytes.toByteArray();
    }

    /** The packet as text, for the log. */
    public String serialize() {
        return port + " " + text + " +" + body.size();
    }
}
