/*
 * Parses both strings and is true only if both pass; the second is not parsed when the first
 * fails.
 */
package unnamed;

final class StringAndFilter extends StringTest {

	StringAndFilter(String name) {
		super(name);
	}

	@Override
	public boolean evaluate(String first, String second) {
		return ExpressionParser.parse(first) && ExpressionParser.parse(second);
	}
}
