/*
 * Negation of the trimmed, case-insensitive match: ' a' against 'A ' gives false.
 */
package unnamed;

final class NotEqualsIgnoringTrim extends NameMatcher {

	NotEqualsIgnoringTrim(String value) {
		super(value);
	}

	@Override
	public boolean matches(String first, String second) {
		return !StringUtils.equalsIgnoreCaseNullSafe(first.trim(), second.trim());
	}
}
