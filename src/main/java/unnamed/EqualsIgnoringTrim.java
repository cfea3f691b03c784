/*
 * Name matcher that trims both strings and then compares them ignoring case, so ' Foo' matches
 * 'foo '.
 */
package unnamed;

final class EqualsIgnoringTrim extends NameMatcher {

	EqualsIgnoringTrim(String pattern) {
		super(pattern);
	}

	@Override
	public boolean matches(String first, String second) {
		// Both arguments must be non-null, because trim is called on them before the null-safe
		// comparison.
		return StringUtils.equalsIgnoreCaseNullSafe(first.trim(), second.trim());
	}
}
