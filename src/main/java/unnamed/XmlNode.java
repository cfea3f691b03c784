package unnamed;

/** The root that a settings profile names; two are equal when they name the same path. */
public class XmlNode {
    private final String path;

    public XmlNode(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof XmlNode && StringUtils.equalsNullSafe(path, ((XmlNode) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
