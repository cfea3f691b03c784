package unnamed;

/**
 * A webcam capture driver, as CaptureManager uses it.
 */
public interface RemoteSession
{
   /** Opens the device; returns null when it is ready, else the reason it is not. */
   String getAddress();

   /** The current frame. */
   TrackedImage getResponse();

   void disconnect();

   boolean isConnected();
}
