package unnamed;

/**
 * A login refused for the user name it carries.
 */
public class NamedLabel extends RequestError {
    private final String label;

    public NamedLabel(String label) {
        super(label);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
