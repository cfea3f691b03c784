package unnamed;

/**
 * Stand-in (see SipMessage): streams a task's bytes to its peer as packets under one header, into the
 * task's outbox, then tells its callback.
 */
public abstract class Mailer {
    static final int CHUNK = 8192;

    protected final ServiceTask task;
    protected final TransferCallback callback;
    private final BaseMessage message = new BaseMessage();
    String description;
    protected volatile boolean disposed;

    Mailer(ServiceTask task, TransferCallback callback) {
        this.task = task;
        this.callback = callback;
    }

    public BaseMessage.Header getTransferHeader() {
        return message.getHeader();
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public abstract void start();

    public void dispose() {
        disposed = true;
    }

    /** Sends one packet: the header with the part's offset, and its bytes. */
    protected void send(byte[] data, int length, long offset) {
        ByteArrayDataSource2 packet = new ByteArrayDataSource2(new PacketBuffer(0, getTransferHeader().sessionKey));
        packet.getHeader().copyFrom(getTransferHeader(), offset);
        packet.writeChunk(data, 0, length, false);
        task.outbox.add(packet);
    }
}
