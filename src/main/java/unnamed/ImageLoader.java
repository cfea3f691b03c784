package unnamed;

import java.io.File;

/** Finds the picture of a user: the file the session keeps for it, else the program's default picture. */
public class ImageLoader {

    public static String getImageLocation(ServerConnection connection, String id) {
        File file = connection.getContext().getPermissions().resolve(CacheConfig.CACHE_FILE, id);
        return file.isFile() ? file.getPath() : IconLoader.getIconPath(Strings.decode(""));
    }

    public static String getLocationFor(Item2 item) {
        return getImageLocation(item.getSource().getConnection(), item.getId());
    }
}
