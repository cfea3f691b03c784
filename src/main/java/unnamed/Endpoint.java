package unnamed;

import java.util.ArrayList;
import java.util.List;

 public class Endpoint extends HostPort {

    public static final Endpoint DEFAULT = new Endpoint(
            Strings.decode(""), 1863,
            Strings.decode("")
   );

   public static final List instances = new ArrayList();


   private String label;

   public Endpoint(String str, int port, String name) {
       this(str, port);
       setName(name);
   }

   public Endpoint(String str, int port) {
       super(str, port);
   }

   public Endpoint(String str) {
      super(str);
   }


   public void setName(String name) {
      label = name;
   }

   public static Endpoint fromSystemProperty() {
        if (ConfigStore.containsProperty(Strings.decode(""))){
            String str = ConfigStore.getProperty(Strings.decode(""));
            Log.info(Strings.decode("") + str);
            return new Endpoint(str, 1863, Strings.decode(""));
        }
        return DEFAULT;
   }

   public static Endpoint parse(String str) {
        Endpoint hp = null;
        try 
        {
          if (str == null)
              return null;
          hp = new Endpoint(str);
        }
        catch (Exception e) {}
        return hp;
   }


   public String toString() {
       return Strings.decode("") + host+":"+port + "'"
            + (secure ? Strings.decode("") : "") + Strings.decode("") 
            + label + Strings.decode("");
   }



   public String getHostAndPort() {
      return (secure ? Strings.decode("") : "") + host+":"+port;
   }

   public static boolean isKnownType(String str) {
      if (str == null) {
         Log.error(Strings.decode("") + str + Strings.decode(""));
         return false;
      }
      str = str.toLowerCase();
      if (str.contains(Strings.decode("")))
          return true;
      if (str.endsWith(Strings.decode("")))
          return true;
      return false;
   }

   public static String getTypeName(String src) {
      src = src.toLowerCase();
      if (src.contains(Strings.decode("")))
          return Strings.decode("");
      if (src.endsWith(Strings.decode("")))
          return Strings.decode("");
      return Strings.decode("");
   }



}
