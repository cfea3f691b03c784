package unnamed;

/** A video stream from a source item to a target item, and the task that shows and records it. */
public class MediaItem {
    private final Item2 source;
    private final Item2 target;
    private FileTransferTask task;

    public MediaItem(Item2 source, Item2 target) {
        this.source = source;
        this.target = target;
    }

    public Item2 getSource() {
        return source;
    }

    public Item2 getTarget() {
        return target;
    }

    public void setTask(FileTransferTask task) {
        this.task = task;
    }
}
