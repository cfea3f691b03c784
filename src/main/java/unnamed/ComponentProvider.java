package unnamed;

/** The owner a NamedHostPort is made for. */
public interface ComponentProvider {
}
