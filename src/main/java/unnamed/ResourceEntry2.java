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
