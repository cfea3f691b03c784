/*
 * Checks ErrorReporter2 and its single registered reporter. report, reportException and fatal each
 * deliver one message, error and fatal flag. Errors logged through Log reach the reporter through
 * a ConsoleLogger listener, with a prefix added. keyFor groups exceptions by where they were
 * created. The registration is cleared after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class ErrorReporter2Test {
    /**
     * Each report is stored as message, error and fatal flag, in the order the calls were made.
     */
    private final List<Object[]> reports = new ArrayList<Object[]>();

    @After
    public void unregister() {
        ErrorReporter2.register(null);
    }

    @Test
    public void errorsReachTheRegisteredReporter() {
        ErrorReporter2.register((message, error, fatal) -> reports.add(new Object[] { message, error, fatal }));
        Exception failure = new IllegalStateException("broken");
        ErrorReporter2.report("saving failed", failure);
        ErrorReporter2.reportException(failure);
        ErrorReporter2.fatal("no locale");
        assertEquals(3, reports.size());
        assertEquals("saving failed", reports.get(0)[0]);
        assertSame(failure, reports.get(0)[1]);
        assertEquals(false, reports.get(0)[2]);
        // reportException uses the exception's toString as the message.
        assertEquals(String.valueOf(failure), reports.get(1)[0]);
        assertEquals(true, reports.get(2)[2]);
    }

    @Test
    public void logErrorsReachTheReporterThroughTheConsoleLogger() {
        ErrorReporter2.register((message, error, fatal) -> reports.add(new Object[] { message, error, fatal }));
        ConsoleLogger console = new ConsoleLogger();
        Log2.addListener(console);
        try {
            Log.error("disk full", new java.io.IOException());
        } finally {
            // The listener is removed in a finally block, so errors logged by later tests are not
            // added to this list.
            Log2.removeListener(console);
        }
        assertEquals(1, reports.size());
        assertEquals("[logger] disk full", reports.get(0)[0]);
    }

    @Test
    public void errorsOfOneKindAndPlaceShareAKey() {
        Exception[] errors = new Exception[2];
        for (int i = 0; i < 2; i++) {
            errors[i] = new RuntimeException("try " + i);
        }
        // Both exceptions are created by the same statement inside the loop, and their different
        // messages do not change the key. An exception created on another line gets a different
        // key.
        assertEquals(ErrorReporter2.keyFor(errors[0]), ErrorReporter2.keyFor(errors[1]));
        assertNotEquals(ErrorReporter2.keyFor(errors[0]), ErrorReporter2.keyFor(new RuntimeException()));
    }
}
