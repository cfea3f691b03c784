package unnamed;

/**
 * Holds the current video frame of a webcam stream.
 */
public class FrameBuffer
{
    public TrackedImage image;

    /** Takes the frame now in image; big when it is shown at the large size. */
    public void refresh(boolean big)
    {
    }

    public void dispose()
    {
        image = null;
    }
}
