package unnamed;

import java.net.URL;

/**
 * A capture driver that fetches each frame as an image from a URL, such as a network camera's snapshot.
 */
public class UrlCapture implements RemoteSession
{
   private URL url;

   private String error;

   public UrlCapture(String address)
   {
      try
      {
         url = new URL(address);
      }
      catch (Exception e)
      {
         error = String.valueOf(e);
      }
   }

   public String getAddress()
   {
      return error;
   }

   public TrackedImage getResponse()
   {
      try
      {
         return TrackedImage.fromUrl(url);
      }
      catch (Exception e)
      {
         AppLog.instance.log(url + ": " + e);
         return null;
      }
   }

   public void disconnect()
   {
      url = null;
   }

   public boolean isConnected()
   {
      return url != null;
   }
}
