package unnamed;

/** Told when an on/off setting changes. */
public interface BooleanListener {
    void stateChanged(boolean state);
}
