package unnamed;

import java.util.ArrayList;

/** A list whose entries are taken out through removeEntry, which subclasses may check. */
public class BaseList extends ArrayList {
    public void removeEntry(Object entry) {
        remove(entry);
    }
}
