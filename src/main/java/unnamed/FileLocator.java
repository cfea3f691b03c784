package unnamed;

import java.io.File;

/** Finds the file the session keeps for an item. */
public class FileLocator {

    public static File locate(Application app, Item2 item) {
        return app.getPermissions().resolve(CacheConfig.CACHE_FILE, item.getId());
    }
}
