/*
 * Number test that holds when left is at most right: holds(3, 3) is true.
 */
package unnamed;

final class LessOrEqualFilter extends NumberTest {

	LessOrEqualFilter(String name) {
		super(name);
	}

	@Override
	public boolean holds(long left, long right) {
		return left <= right;
	}
}
