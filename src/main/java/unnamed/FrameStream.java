package unnamed;

import javax.media.Buffer;

/**
 * A video stream backed by a BaseInputStream instance.
 */
 class FrameStream extends PullVideoStream {
    /**
     * The source to read from.
     */
    final BaseInputStream source;

    /**
     * The owning task, notified of progress.
     */
    final FileCopyTask owner;

    /**
     * Current frame #.
     */
    private int frameIndex = 0;

    /**
     * Start ts.
     */
    private long startTime;

    /**
     * Constructor.
     *
     * @param owner     the owner
     * @param width   the width
     * @param height  the height
     * @param frameRate the frame rate
     * @param source  the source to read frames from
     */
    FrameStream(FileCopyTask owner, int width, int height, float frameRate,
                BaseInputStream source) {
        super(width, height, frameRate);

        this.owner = owner;
        this.source = source;
    }

    /**
     * Can read w/o blocking?
     *
     * @return false
     */
    public boolean willReadBlock() {
        return false;
    }

    /**
     * Reads a video frame.
     *
     * @param buffer JMF Buffer
     */
    public void read(Buffer buffer) {
        try {
            source.readNextFrame();

            if (!source.shouldSkip()) {
                if (frameIndex == 0) {
                    startTime = source.getTime();
                }

                byte[] frameDat = source.getFrame().getData();

                buffer.setData(frameDat);
                buffer.setTimeStamp((source.getTime() - startTime) * 1000L * 1000L);
                buffer.setLength(frameDat.length);
                buffer.setFormat(format);

                owner.onProgress(frameIndex++,
                        owner.reader.frameCount);
            }
        } catch (RuntimeException re) {
        } catch (Exception e) {
            // signal end of media
            buffer.setEOM(true);
            buffer.setOffset(0);
            buffer.setLength(0);
            endReached = true;
        }
    }
}
