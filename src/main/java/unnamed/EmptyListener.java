package unnamed;

/** A state listener that does nothing; subclasses take the calls they need. */
public class EmptyListener implements StateListener {
    public void clear() {
    }

    public void setEnabledState(boolean enabled) {
    }

    public void reset() {
    }

    public void apply() {
    }

    public void flush() {
    }
}
