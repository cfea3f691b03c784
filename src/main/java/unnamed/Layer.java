package unnamed;

/** States of a ProtocolThread's connection attempt. */
public enum Layer {
    FAILED, READY, CONNECTING, WAITING, DONE
}
