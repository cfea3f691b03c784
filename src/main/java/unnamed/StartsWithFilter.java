package unnamed;

final class StartsWithFilter extends NameMatcher {

	StartsWithFilter(String pattern) {
		super(pattern);
	}

	@Override
	public boolean matches(String first, String second) {
		return first.startsWith(second);
	}
}
