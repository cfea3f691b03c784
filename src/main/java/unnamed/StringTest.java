package unnamed;

/**
 * An operator whose two sides are expressions of their own.
 */
abstract class StringTest extends NameMatcher {

	StringTest(String pattern) {
		super(pattern);
	}

	@Override
	public boolean matches(String first, String second) {
		return evaluate(first, second);
	}

	public abstract boolean evaluate(String first, String second);
}
