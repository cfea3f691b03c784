package unnamed;

import java.util.ArrayList;

/** The items of the bookmark tree that no folder holds. */
public class ItemList extends ArrayList {
}
