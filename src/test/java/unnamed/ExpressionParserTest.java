/*
 * Checks that the parser compares numeric sides with < and >, refuses sides that are not numbers,
 * and that the string filters combine, compare or order their two arguments.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ExpressionParserTest {
    @Test(timeout = 10000)
    public void comparesNumbers() {
        assertTrue(ExpressionParser.parse(" 3 < 15 "));
        assertFalse(ExpressionParser.parse("7 > 9"));
    }

    @Test(timeout = 10000, expected = IllegalArgumentException.class)
    public void sidesThatAreNoNumbersFitNoOperator() {
        ExpressionParser.parse("a < b");
    }

    @Test(timeout = 10000)
    public void andAndOrEvaluateBothSidesAsExpressions() {
        // The and filter is false because its second side, 4 < 3, is false; the or filter is true
        // on its first side alone.
        assertFalse(new StringAndFilter("&&").matches("1 < 2", "4 < 3"));
        assertTrue(new StringOrFilter("||").matches("1 < 2", "4 < 3"));
    }

    @Test
    public void equalityIgnoresCaseAndSpaces() {
        assertTrue(new EqualsIgnoringTrim("==").matches(" Alice ", "alice"));
        // Not-equal is false here because, once trimmed and compared without case, both sides are
        // the same.
        assertFalse(new NotEqualsIgnoringTrim("!=").matches("Alice", " ALICE"));
        assertTrue(new GreaterOrEqualFilter(">=").matches("5", "5"));
    }
}
