package unnamed;

import java.net.URL;

/**
 * Header/content string wrapper.
 */
public abstract class TextReport
{
   /**
    * URL of source file.
    */
   protected URL url;

   /**
    * Header info from header portion of source data.
    */
   protected HeaderProperties details;

   /**
    * Content of source data.
    */
   protected String content;

   /**
    * Original source data.
    */
   protected String source;

   /**
    * Returns source document header properties.
    *
    * @return header properties
    */
   public final HeaderProperties getDetails()
   {
      if (details == null)
      {
         details = new HeaderProperties();
      }

      return details;
   }

   /**
    * Fails if document has no header properties.
    *
    * @return original source header properties
    */
   public final String requireDetails()
   {
      if ((details == null) || details.isEmpty())
      {
         System.err.println(Strings.decode("") + StringUtils.removeLineBreaksAndTabs(source)); //$NON-NLS-1$

         throw new RuntimeException(Strings.decode("") + (details == null)); //$NON-NLS-1$
      }

      return details.toString();
   }

   /**
    * Returns document content.
    *
    * @return document content (without headers)
    */
   public final String getContent()
   {
      return content;
   }

   public abstract String getFirstLine();

   /**
    * Returns a debug version of this message.
    *
    * @return debug version
    */
   public final String describe()
   {
      StringBuffer buffer = new StringBuffer();
      
      if (Debug.isEnabled())
      {
         buffer.append(Strings.decode("") + getClass()); //$NON-NLS-1$
         buffer.append("\n\n"); //$NON-NLS-1$
      }
      
      buffer.append(Strings.decode("")); //$NON-NLS-1$
      buffer.append(getFirstLine() + "\n\n"); //$NON-NLS-1$
      buffer.append(Strings.decode("")); //$NON-NLS-1$
      buffer.append(requireDetails());
      
      String s = getExtra();
      
      if (s != null)
      {
         buffer.append("\n"); //$NON-NLS-1$
         buffer.append(Strings.decode("")); //$NON-NLS-1$
         buffer.append(s);
      }
   
      return buffer.toString();
   }

   /**
    * Overriders should return any additional information they want included in debug report.
    *
    * @return additional debug info
    */
   public String getExtra()
   {
      return content;
   }

   public String toCrlfString()
   {
      StringBuffer buffer = new StringBuffer();

      buffer.append(getFirstLine() + "\r\n");
      buffer.append(requireDetails() + "\r\n");
      buffer.append(getContent());

      return buffer.toString();
   }
}
