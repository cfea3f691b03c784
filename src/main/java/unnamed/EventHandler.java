package unnamed;

/** The packet handler of an export task with code 1358. */
public class EventHandler implements PacketHandler {
    final ClientContext context;
    final BaseExportTask task;

    public EventHandler(ClientContext context, BaseExportTask task) {
        this.context = context;
        this.task = task;
    }
}
