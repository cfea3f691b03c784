package unnamed;

/** The packet handler of an export task with code 1053. */
public class ProtocolHandler implements PacketHandler {
    final ClientContext context;
    final BaseExportTask task;

    public ProtocolHandler(ClientContext context, BaseExportTask task) {
        this.context = context;
        this.task = task;
    }
}
