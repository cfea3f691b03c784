package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** What the Mac application sets on each of its windows: root pane client properties by name. */
public class AppModel {
    final Map properties = new LinkedHashMap();
}
