package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Simple string replacer class.
 *
 */
public class StringReplacer {
  /** search -> replacement */
  private Map map = new HashMap();


  /** Adds a replacement. */
  public synchronized void add(String search, String replaceWith) {
    map.put(search, replaceWith);
  }


  /**
   * Translates a string according to the previously specified
   * replacements.
   */
  public synchronized String getString(String s) {
    for(Iterator it = map.keySet().iterator(); it.hasNext();) {
      String search = (String)it.next();
      if(s.indexOf(search) != -1) s = StringUtils.replace(s,
                                                          search,
                                                          (String)map.get(search));
    }
    return s;
  }
}
