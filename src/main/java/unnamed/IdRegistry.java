package unnamed;

import java.util.HashMap;
import java.util.Map;

public class IdRegistry {

   private static Map registry = new HashMap();

   public static String joinIds() {
      StringBuffer buffer = new StringBuffer();
      for (int id : keys()) {
         if (buffer.length() != 0) {
            buffer.append(" ");
         }
         buffer.append(id);
      }
      return buffer.toString();
   }

   public static Integer[] keys() {
      return (Integer[]) registry.keySet().toArray(new Integer[0]);
   }

   public static boolean contains(int id) {
      return registry.containsKey(id);
   }
}
