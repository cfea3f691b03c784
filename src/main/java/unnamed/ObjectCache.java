/*
 * Caches one SpellCheckHandler per file path string and creates it on the first request.
 */
package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class ObjectCache {
    private static Map map;

    public static SpellCheckHandler loadCached(File file) {
        if (map == null) {
            map = new HashMap();
        }
        if (!map.containsKey(file.toString())) {
            try {
                map.put(file.toString(), new SpellCheckHandler(file));
            } catch (Exception ex) {
                ErrorReporter2.report(ex);
            }

        }
        return (SpellCheckHandler) map.get(file.toString());
    }
}
