/*
 * Keeps a list of NamedTask handlers per event name and runs every handler under a name when it is
 * dispatched; the map is built on first registration.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class EventDispatcher {
    private Map listeners;

    public synchronized void register(NamedTask handler) {
        if (listeners == null) {
            // Case-insensitive ordering makes lookups ignore case, so handlers for "Save" and
            // "save" share one list.
            listeners = new TreeMap(String.CASE_INSENSITIVE_ORDER); // names as the store keeps them, lower-cased
        }
        if (!listeners.containsKey(handler.getEventName())) {
            listeners.put(handler.getEventName(), new ArrayList());
        }
        ((List) listeners.get(handler.getEventName())).add(handler);
    }

    public synchronized void unregister(NamedTask handler) {
        if (listeners != null && listeners.containsKey(handler.getEventName())) {
            ((List) listeners.get(handler.getEventName())).remove(handler);
            // A list left empty is dropped, so dispatch finds no entry for names without handlers.
            if (((List) listeners.get(handler.getEventName())).isEmpty()) {
                listeners.remove(handler.getEventName());
            }
        }
    }

    public void dispatch(String name) {
        if (listeners != null && listeners.containsKey(name)) {
            // Copying to an array lets a handler register or unregister while the loop runs.
            NamedTask[] tasks = (NamedTask[]) ((List) listeners.get(name)).toArray(new NamedTask[0]);
            for (int i = 0; i < tasks.length; i++) {
                tasks[i].run();
            }
        }
    }
}
