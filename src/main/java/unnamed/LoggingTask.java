package unnamed;

/** The task that shows and records the video stream of a media item. */
public class LoggingTask extends FileTransferTask {
    private final MediaItem mediaItem;

    public LoggingTask(Item2 source, Item2 target, MediaItem mediaItem) {
        super(source, target);
        this.mediaItem = mediaItem;
    }

    @Override
    public String getDescription() {
        return mediaItem.getSource().getTitle() + " - " + getTitle();
    }
}
