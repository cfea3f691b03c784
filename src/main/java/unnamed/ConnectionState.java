package unnamed;

/** State of a listening connection thread. */
public enum ConnectionState {
    OPENING, LISTENING, ACCEPTED, FAILED, ERRORED
}
