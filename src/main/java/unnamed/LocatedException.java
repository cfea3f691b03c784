package unnamed;

/**
 * A parse error at a place in the input (XmlReader and the readers built on it).
 */
public class LocatedException extends Exception {

    public LocatedException(String message) {
        super(message);
    }
}
