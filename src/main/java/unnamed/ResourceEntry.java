package unnamed;

/** A named entry of a resource list, with the value of the reader's current tag. */
public class ResourceEntry {
    protected final String name;
    protected final String value;

    public ResourceEntry(XmlReader reader, String name) {
        this.name = name;
        this.value = reader.getAttribute(Strings.decode(""));
    }
}
