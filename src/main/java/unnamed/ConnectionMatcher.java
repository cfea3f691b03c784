package unnamed;

/** An engine that asks the gateway to forward an external port to this machine. */
public interface ConnectionMatcher {
    String getType();

    /** Maps the external port to the internal one; true if the gateway granted it. */
    boolean matchesStrict(HostPort internal, HostPort external);

    /** Removes that mapping again. */
    boolean matchesLoose(HostPort internal, HostPort external);
}
