/*
 * Callback that takes a message, a throwable and a flag, in that order.
 */
package unnamed;

public interface ErrorReporter3 {
	void report(String s, Throwable t, boolean b);
}
