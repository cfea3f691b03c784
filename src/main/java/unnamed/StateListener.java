package unnamed;

/** Told of the changes of a frame source or a recording stream: started, paused, stopped, new frame, ended. */
public interface StateListener {
    /** The source starts: drop what was shown. */
    void clear();

    /** The source runs (true) or is paused (false). */
    void setEnabledState(boolean enabled);

    /** The source is disposed: its stream has ended. */
    void reset();

    /** The source's thread has stopped. */
    void apply();

    /** A new frame is ready. */
    void flush();
}
