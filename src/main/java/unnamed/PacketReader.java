package unnamed;

/** The part of a ProtocolThread that passes its packets to the session; released on cleanup. */
public class PacketReader {
    private ProtocolThread thread;
    private Connection callback;

    public PacketReader(ProtocolThread thread, Connection callback) {
        this.thread = thread;
        this.callback = callback;
    }

    public void dispose() {
        thread = null;
        callback = null;
    }
}
