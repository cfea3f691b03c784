/*
 * A NumberTest that holds when left is at least right; 5 against 5 holds.
 */
package unnamed;

final class GreaterOrEqualFilter extends NumberTest {

	GreaterOrEqualFilter(String name) {
		super(name);
	}

	@Override
	public boolean holds(long left, long right) {
		return left >= right;
	}
}
