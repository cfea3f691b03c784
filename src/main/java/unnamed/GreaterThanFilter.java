/*
 * A NumberTest that holds only when left exceeds right; 5 against 5 fails.
 */
package unnamed;

final class GreaterThanFilter extends NumberTest {

	GreaterThanFilter(String name) {
		super(name);
	}

	@Override
	public boolean holds(long left, long right) {
		return left > right;
	}
}
