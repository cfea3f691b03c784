/*
 * Strict number test: holds(2, 3) is true, but holds(3, 3) is false.
 */
package unnamed;

final class LessThanFilter extends NumberTest {

	LessThanFilter(String name) {
		super(name);
	}

	@Override
	public boolean holds(long left, long right) {
		return left < right;
	}
}
