package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ExpressionParser implements StringFilter2 {
    private static final List primaryParsers = new ArrayList();
    private static final List secondaryParsers = new ArrayList();


    static {
        primaryParsers.add(new StringAndFilter(Strings.decode("")));
        primaryParsers.add(new StringOrFilter(Strings.decode("")));
        secondaryParsers.add(new LessOrEqualFilter(Strings.decode("")));
        secondaryParsers.add(new LessThanFilter("<"));
        secondaryParsers.add(new GreaterOrEqualFilter(Strings.decode("")));
        secondaryParsers.add(new GreaterThanFilter(">"));
        secondaryParsers.add(new ContainsFilter(Strings.decode("")));
        secondaryParsers.add(new StartsWithFilter(Strings.decode("")));
        secondaryParsers.add(new EqualsIgnoringTrim(Strings.decode("")));
        secondaryParsers.add(new NotEqualsIgnoringTrim(Strings.decode("")));
    }


    /** A property's condition: whether the expression holds. */
    public boolean matches(String expression) {
        return parse(expression);
    }

    public static boolean parse(String expression) {
        Iterator it = primaryParsers.iterator();
        while (it.hasNext()) {
            StringTest test = (StringTest) it.next();
            try {
                if (!test.pattern.isEmpty() && expression.contains(test.pattern)) {
                    String leftPart = expression.substring(0, expression.indexOf(test.pattern)).trim();
                    String rightPart = expression.substring(expression.indexOf(test.pattern) + test.pattern.length()).trim();
                    return test.matches(leftPart, rightPart);
                }
            } catch (IllegalArgumentException ignored){}
        }
        it = secondaryParsers.iterator();
        while (it.hasNext()) {
            NameMatcher test = (NameMatcher) it.next();
            try {
                if (!test.pattern.isEmpty() && expression.contains(test.pattern)) {
                    String leftPart = expression.substring(0, expression.indexOf(test.pattern)).trim();
                    String rightPart = expression.substring(expression.indexOf(test.pattern) + test.pattern.length()).trim();
                    return test.matches(leftPart, rightPart);
                }
            } catch (IllegalArgumentException ignored){}
        }
        throw new IllegalArgumentException(Strings.decode("") + expression);
    }
}
