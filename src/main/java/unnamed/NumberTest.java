package unnamed;

/**
 * An operator comparing two whole numbers; a side that is no number throws IllegalArgumentException.
 */
abstract class NumberTest extends NameMatcher {

	NumberTest(String pattern) {
		super(pattern);
	}

	@Override
	public boolean matches(String first, String second) {
		return holds(Long.parseLong(first), Long.parseLong(second));
	}

	public abstract boolean holds(long left, long right);
}
