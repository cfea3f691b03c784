package unnamed;

/** One image of a resource pack: the kind it shows, its file and its size. */
public class ImageSource {
    final HostEntry pack;
    final ActionType type;
    private final String location;
    final int width;
    final int height;

    public ImageSource(HostEntry pack, ActionType type, String location, int width, int height) {
        this.pack = pack;
        this.type = type;
        this.location = location;
        this.width = width;
        this.height = height;
    }

    public String getLocation() {
        return location;
    }
}
