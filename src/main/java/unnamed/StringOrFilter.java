/*
 * True if either string parses as true; the second is not parsed when the first already succeeds.
 */
package unnamed;

final class StringOrFilter extends StringTest {

	StringOrFilter(String name) {
		super(name);
	}

	@Override
	public boolean evaluate(String first, String second) {
		return ExpressionParser.parse(first) || ExpressionParser.parse(second);
	}
}
