package unnamed;

/**
 * The descriptor of an object that peers share: its owner, size, kind, where it lies, its node id and its name
 * (the digest of its content). The context it was made with is held under both names its kinds read.
 */
public abstract class ResourceEntry2 {
    protected final ClientContext context;
    protected final ClientContext source;
    public ServerRoot server;
    public int size;
    public ViewStates kind;
    public String location;
    public String nodeId;
    public String name;
    public String group;
    public Item2 target;
    protected String cachedKey;

    public ResourceEntry2(ClientContext context) {
        this.context = context;
        this.source = context;
    }

    /** A copy of this descriptor, or null for one that cannot be copied. */
    public abstract ResourceEntry2 createCopy();

    public ViewStates getKind() {
        return kind;
    }

    public boolean isPackage() {
        return kind == ViewStates.PACKAGE;
    }

    public boolean isDisplayImage() {
        return kind == ViewStates.DISPLAY_IMAGE;
    }

    public boolean isSprite() {
        return kind == ViewStates.SPRITE;
    }

    public boolean isDocument() {
        return kind == ViewStates.FILE;
    }

    public String shortDescription() {
        return kind + " " + nodeId + " " + name;
    }

    /** The digest a peer is asked for: the name (the content's digest), encoded. */
    public String encodeDigest() {
        if (cachedKey == null)
            cachedKey = Base64Encoder.getString(name);
        return cachedKey;
    }

    /** The same object: kind, node and content. */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ResourceEntry2))
            return false;
        ResourceEntry2 entry = (ResourceEntry2) other;
        return kind == entry.kind && StringUtils.equalsNullSafe(nodeId, entry.nodeId) && StringUtils.equalsNullSafe(name, entry.name);
    }

    @Override
    public int hashCode() {
        return String.valueOf(name).hashCode();
    }

    protected void copyTo(ResourceEntry2 other) {
        other.server = server;
        other.size = size;
        other.kind = kind;
        other.location = location;
        other.nodeId = nodeId;
        other.name = name;
        other.group = group;
        other.target = target;
    }
}
