/*
 * Looks up the capture device that the configuration names, sets a configured format when one
 * matches, and starts a realized player with a frame-grabbing control. getAddress must return null
 * before getResponse is called, since the grabber is set only there. disconnect closes the player,
 * and isConnected reports whether one is open.
 */
package unnamed;

import java.awt.Image;

import javax.media.Buffer;
import javax.media.CaptureDeviceInfo;
import javax.media.CaptureDeviceManager;
import javax.media.Format;
import javax.media.Manager;
import javax.media.Player;
import javax.media.control.FrameGrabbingControl;
import javax.media.format.VideoFormat;
import javax.media.protocol.CaptureDevice;
import javax.media.protocol.DataSource;
import javax.media.util.BufferToImage;

/**
 * A capture driver through JMF: plays the chosen capture device in the chosen format
 * and grabs its current frame.
 */
public class ProcessCapture implements RemoteSession
{
   private Player player;

   private FrameGrabbingControl grabber;

   public String getAddress()
   {
      String name = ConfigStore.getProperty(Strings.decode("")); //$NON-NLS-1$
      // A missing name skips the lookup; either way a null device gives an error text ending with
      // the name.
      CaptureDeviceInfo device = name == null ? null : CaptureDeviceManager.getDevice(name);
      if (device == null)
      {
         return Strings.decode("") + name; //$NON-NLS-1$
      }
      try
      {
         DataSource source = Manager.createDataSource(device.getLocator());
         String wanted = ConfigStore.getProperty(Strings.decode("")); //$NON-NLS-1$
         Format[] formats = device.getFormats();
         for (int i = 0; i < formats.length; i++)
         {
            // A format is set only when its text equals the configured one and the source takes
            // format controls; otherwise the device's default stays.
            if (formats[i].toString().equals(wanted) && source instanceof CaptureDevice)
            {
               ((CaptureDevice) source).getFormatControls()[0].setFormat(formats[i]);
            }
         }
         player = Manager.createRealizedPlayer(source);
         player.start();
         grabber = (FrameGrabbingControl) player.getControl(FrameGrabbingControl.class.getName());
         // Null means ready; without frame grabbing, the error text names the device.
         return grabber == null ? Strings.decode("") + name : null; //$NON-NLS-1$
      }
      catch (Exception e)
      {
         // Any failure to create or realize the player comes back as its text rather than being
         // thrown.
         return String.valueOf(e);
      }
   }

   public TrackedImage getResponse()
   {
      Buffer frame = grabber.grabFrame();
      Image image = new BufferToImage((VideoFormat) frame.getFormat()).createImage(frame);
      // Null when the buffer could not be turned into an image.
      return image == null ? null : new TrackedImage(image);
   }

   public void disconnect()
   {
      if (player != null)
      {
         player.close();
         player = null;
      }
   }

   public boolean isConnected()
   {
      return player != null;
   }
}
