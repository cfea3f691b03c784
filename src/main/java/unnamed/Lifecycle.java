package unnamed;

/** A connection attempt that is started, run and cleaned up (ProtocolThread). */
public interface Lifecycle {
}
