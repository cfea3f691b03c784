package unnamed;

/**
 * Event kinds passed with a task id to the transfer and view listeners.
 */
public enum Messages {
    ZOOM, TITLE, COPY, STARTED, FINISHED, SELECT_ALL, SEEK, ZOOM_LEVEL, START, IMAGE_LOADED, COMPLETE,
    TRANSFER_STARTED, TRANSFER_ENDED, TRANSFER_ENDED_VERBOSE, TRANSFER_DECLINED, TRANSFER_FAILED
}
