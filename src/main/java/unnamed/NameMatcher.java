package unnamed;

/**
 * An operator of ExpressionParser: the text that splits an expression, and the test of its two sides.
 */
abstract class NameMatcher {

	final String pattern;

	NameMatcher(String pattern) {
		this.pattern = pattern;
	}

	public abstract boolean matches(String first, String second);
}
