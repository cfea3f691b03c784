package unnamed;

import java.io.File;

import javax.media.CaptureDeviceInfo;
import javax.media.CaptureDeviceManager;
import javax.media.Format;
import javax.media.MediaLocator;
import javax.media.format.RGBFormat;

/**
 * Registers the video devices of this machine (V4L's /dev/videoN) that JMF does not list yet.
 */
public class CaptureScan
{
  public static void done()
  {
    for( int i = 0; i < 10; i++ )
    {
      File device = new File( "/dev/video" + i );
      String name = "v4l:" + device;
      if( device.exists() && CaptureDeviceManager.getDevice( name ) == null )
      {
        CaptureDeviceManager.addDevice( new CaptureDeviceInfo( name, new MediaLocator( "v4l://" + i ),
          new Format[] { new RGBFormat( CaptureManager.getCaptureSize(), -1, Format.intArray, -1f, 32, 0xff0000, 0xff00, 0xff ) } ) );
      }
    }
  }
}
