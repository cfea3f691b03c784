/*
 * Matches when the first string holds the second as a substring.
 */
package unnamed;

final class ContainsFilter extends NameMatcher {

	ContainsFilter(String pattern) {
		super(pattern);
	}

	@Override
	public boolean matches(String first, String second) {
		return first.contains(second);
	}
}
