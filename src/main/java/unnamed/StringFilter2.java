package unnamed;

/** Decides whether a text (such as a property's condition) applies. */
public interface StringFilter2 {
	boolean matches(String text);
}
