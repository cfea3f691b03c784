package unnamed;

import java.io.File;

/** A resource of an item (a keyed image, say) kept in a local file. */
public class CachedResource {
    private final Item2 item;
    private final String source;
    private final String name;
    private final File file;

    public CachedResource(Item2 item, String source, String name, File file) {
        this.item = item;
        this.source = source;
        this.name = name;
        this.file = file;
    }

    public Item2 getItem() {
        return item;
    }

    /** The text in a message that the resource stands for. */
    public String getSource() {
        return source;
    }

    public String getName() {
        return name;
    }

    public File getFile() {
        return file;
    }

    /** The id of the placeholder that the resource replaces in a document. */
    public String getId() {
        return Base64Encoder.getString(source);
    }

    /** The file as a URL, for the documents that show it. */
    public String getEncodedPath() {
        return file.toURI().toString();
    }
}
