package unnamed;

import java.util.List;

import javax.media.CaptureDeviceManager;
import javax.media.Manager;
import javax.media.format.VideoFormat;

/**
 * The Java Media Framework as this machine has it: its version and its video capture devices.
 */
public class Environment
{
   public static boolean isAvailable()
   {
      try
      {
         return Manager.getVersion() != null;
      }
      catch (Throwable t)
      {
         return false;
      }
   }

   public static String getDescription()
   {
      try
      {
         return Manager.getVersion();
      }
      catch (Throwable t)
      {
         return String.valueOf(t);
      }
   }

   /** The registered video capture devices (CaptureDeviceInfo). */
   public static List getCaptureDevices()
   {
      return CaptureDeviceManager.getDeviceList(new VideoFormat(null));
   }

   /** Whether JMF is there with a video capture device. */
   public static boolean isEnabled()
   {
      return isAvailable() && !getCaptureDevices().isEmpty();
   }
}
