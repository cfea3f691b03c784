/*
 * Collects port-mapping engines in one static list; register locks the class, so concurrent
 * registrations do not corrupt the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The port-mapping engines that started. */
public class ConnectionMatchers {
    private static final List<ConnectionMatcher> matchers = new ArrayList<ConnectionMatcher>();

    public static synchronized void register(ConnectionMatcher matcher) {
        matchers.add(matcher);
    }
}
