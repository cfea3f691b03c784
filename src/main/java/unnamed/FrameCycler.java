/*
 * Reads each named file, trimmed of surrounding spaces, as an image; a file that fails is logged
 * and skipped. getResponse hands the images out in a loop, and disconnect empties the list so
 * isConnected turns false.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A capture driver for debugging: shows the images of the given files in turn.
 */
public class FrameCycler implements RemoteSession
{
   private final List frames = new ArrayList();

   private int index = 0;

   public FrameCycler(String[] files)
   {
      for (int i = 0; i < files.length; i++)
      {
         try
         {
            frames.add(TrackedImage.read(new File(files[i].trim())));
         }
         catch (Exception e)
         {
            AppLog.instance.log(files[i] + ": " + e);
         }
      }
   }

   public String getAddress()
   {
      return null;
   }

   public TrackedImage getResponse()
   {
      // The counter only grows. With 3 images, the calls return images 0, 1, 2, then 0 again.
      return (TrackedImage) frames.get(index++ % frames.size());
   }

   public void disconnect()
   {
      frames.clear();
   }

   public boolean isConnected()
   {
      return !frames.isEmpty();
   }
}
