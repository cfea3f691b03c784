package unnamed;

import im.mercury.webcam.linux.V4LCamera;
import im.mercury.webcam.linux.V4LNative;

import java.awt.Dimension;

/**
 * Manages the webcam capture driver.
 */
public class CaptureManager
{
   private static Object syncObject = new Object();

   private static boolean running;
   
   private static String status = null;

   private static RemoteSession driver;
   
   private static final Dimension SMALL_SIZE = new Dimension(160, 120);

   private static final Dimension LARGE_SIZE = new Dimension(320, 240);
   
   static 
   {
      CaptureManager.running = false;
   }
   
   /**
    * Shuts down webcam capture driver.
    *
    */
   protected static void disconnect()
   {
      log(Strings.decode("")); //$NON-NLS-1$
      
      if (!running)
      {
         return;
      }
      
      synchronized (syncObject)
      {
         running = false;

         if (driver != null)
         {
            driver.disconnect();
            driver = null;
         }
      }
   }

   /**
    * Returns the size of frame image to be captured.
    *
    * @return image size.
    */
   public static Dimension getCaptureSize()
   {
      return !ConfigStore.propertyEquals(Strings.decode(""), Strings.decode("")) ? SMALL_SIZE : LARGE_SIZE; //$NON-NLS-1$ //$NON-NLS-2$
   }

   /**
    * Starts up the webcam capture driver.
    *
    * @return <code>true</code> if driver connected without error
    */
   public static boolean connect()
   {
      if (running)
      {
         return true;
      }

      synchronized (syncObject)
      {
         running = true;
         status = null;

         try
         {
            if (Debug.isEnabled())
            {
               if ((driver == null) && ConfigStore.propertyEquals(Strings.decode(""), Strings.decode(""))) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
               {
                  log(Strings.decode("")); //$NON-NLS-1$
                  
                  String[] lines = StringUtils.split(ConfigStore.getProperty(Strings.decode("")), "\n"); //$NON-NLS-1$

                  driver = new FrameCycler(lines);
                  
                  if (!driver.isConnected())
                  {
                     driver = null;
                  }
               }

               if ((driver == null) && ConfigStore.propertyEquals(Strings.decode(""), Strings.decode(""))) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
               {
                  log(Strings.decode("")); //$NON-NLS-1$
                  
                  driver = new UrlCapture(ConfigStore.getProperty(Strings.decode(""))); //$NON-NLS-1$
               }
            }
            
            if ((driver == null) && ConfigStore.propertyEquals(Strings.decode(""), Strings.decode(""))) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            {
               log(Strings.decode("")); //$NON-NLS-1$
               
               driver = new NumberedFrameSource();
            }
            
            if ((driver == null) && ConfigStore.propertyEquals(Strings.decode(""), Strings.decode(""))) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            {
               log(Strings.decode("")); //$NON-NLS-1$
               
               if (V4LNative.isLoaded())
               {
                  status = V4LNative.getLoadError();
               }
               else
               {
                  driver = new WebcamDriver();
               }
            }

            if ((driver == null) && ConfigStore.propertyEquals(Strings.decode(""), Strings.decode(""))) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            {
               log(Strings.decode("")); //$NON-NLS-1$
               if (V4LNative.isLoaded())
               {
                  status = V4LNative.getLoadError();
               }
               else
               {
                  driver = new V4LCamera(1);
               }
            }

            if ((driver == null) && ConfigStore.propertyEquals(Strings.decode(""), Strings.decode(""))) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            {
               log(Strings.decode("")); //$NON-NLS-1$

               if (V4LNative.isLoaded())
               {
                  status = V4LNative.getLoadError();
               }
               else
               {
                  driver = new V4LCamera(2);
               }
            }
            
            if ((driver == null) && ConfigStore.propertyEquals(Strings.decode(""), Strings.decode(""))) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            {
               if (Environment.isAvailable())
               {
                  log(Strings.decode("")); //$NON-NLS-1$

                  driver = new ProcessCapture();
               }
               else
               {
                  status = Strings.decode(""); //$NON-NLS-1$
               }
            }

            if ((driver == null) && ConfigStore.propertyEquals(Strings.decode(""), Strings.decode(""))) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            {
               if (Platform.isMacOSX())
               {
                  log(Strings.decode("")); //$NON-NLS-1$

                  driver = new VideoCapture();
               }
               else
               {
                  status = Strings.decode(""); //$NON-NLS-1$
               }
            }

            if (driver == null)
            {
               if (status == null)
               {
                  status = Strings.decode("") + ConfigStore.getProperty(Strings.decode("")); //$NON-NLS-1$ //$NON-NLS-2$
               }
            }
            else 
            {
               status = driver.getAddress();

               if (status == null) 
               {
                  return true;
               }
            }
         }
         catch (Exception e)
         {
            status = Strings.decode("") + e; //$NON-NLS-1$

            ErrorReporter2.report(Strings.decode(""), e); //$NON-NLS-1$
         }

         disconnect();
         
         log(Strings.decode("") + status); //$NON-NLS-1$

         return false;
      }
   }

   public static String getStatus() 
   {
      return status;
   }
   
   public static boolean isConnected()
   {
      return (driver != null) && driver.isConnected();
   }

   private static void applyControls(TrackedImage image)
   {
      if (image != null)
      {
         if (ConfigStore.getBoolean(Strings.decode("")) || ConfigStore.getBoolean(Strings.decode(""))) //$NON-NLS-1$ //$NON-NLS-2$
         {
            image.flip(ConfigStore.getBoolean(Strings.decode("")), ConfigStore.getBoolean(Strings.decode(""))); //$NON-NLS-1$ //$NON-NLS-2$
         }

         if (ConfigStore.containsProperty(Strings.decode("")) || ConfigStore.containsProperty(Strings.decode("")) || ConfigStore.containsProperty(Strings.decode(""))) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
         {
            float scaleR = ConfigStore.getIntProperty(Strings.decode(""), 0) / 100f; //$NON-NLS-1$
            float scaleG = ConfigStore.getIntProperty(Strings.decode(""), 0) / 100f; //$NON-NLS-1$
            float scaleB = ConfigStore.getIntProperty(Strings.decode(""), 0) / 100f; //$NON-NLS-1$
            
            image.applyFilter(new ColorFilter(scaleR, scaleG, scaleB));
         }
         
         if (ConfigStore.containsProperty(Strings.decode(""))) //$NON-NLS-1$
         {
            float brightness = ConfigStore.getIntProperty(Strings.decode(""), 100) / 100f; //$NON-NLS-1$
            
            image.applyFilter(new BrightnessFilter(brightness));
         }
      }
   }
   
   /**
    * Returns an image from the configured capture driver.
    *
    * @return captured image, or <code>null</code> if none is available
    */
   protected static TrackedImage getControls()
   {
      try
      {
         if (driver != null)
         {
            TrackedImage image = driver.getResponse();
            
            applyControls(image);
            
            return image;
         }
         
         log(Strings.decode("")); //$NON-NLS-1$
      }
      catch (Exception e)
      {
         log(Strings.decode("")); //$NON-NLS-1$

         e.printStackTrace();

         disconnect();
      }

      return null;
   }

   private static void log(String string)
   {
      AppLog.instance.log(Strings.decode("") + string); //$NON-NLS-1$
   }
}
