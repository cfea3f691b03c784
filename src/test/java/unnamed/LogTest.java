/*
 * Captures System.out while a ConsoleLogger listens to Log2, so messages sent through Log, AppLog
 * and their channels can be found in the printed text. Setup and teardown swap stdout and the
 * listener in and out around each test.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class LogTest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final PrintStream systemOut = System.out;
    private final ConsoleLogger console = new ConsoleLogger();

    @Before
    public void listen() {
        // Autoflush makes each printed line reach the buffer at once.
        System.setOut(new PrintStream(out, true));
        Log2.addListener(console);
    }

    @After
    public void stop() {
        // Log2.verbose is static, so it is reset here to keep one test's setting from leaking into
        // the next.
        Log2.removeListener(console);
        Log2.verbose = false;
        System.setOut(systemOut);
    }

    @Test
    public void channelsReachTheLog2Listeners() {
        Log.info("started");
        AppLog.MEDIA.log("camera found");
        Log.CONNECTIONS.log("connected");
        String lines = out.toString();
        // Each line carries its channel name before a closing bracket.
        assertTrue(lines.contains("logger] started"));
        assertTrue(lines.contains("MEDIA] camera found"));
        assertTrue(lines.contains("CONNECTIONS] connected"));
    }

    @Test
    public void debugLinesPassOnlyWhileDebugging() {
        Log.debugIfEnabled("hidden");
        AppLog.traceLog.debug("hidden too");
        // Debug is off, so the two earlier lines are dropped.
        assertFalse(Debug.isEnabled());
        Log2.verbose = true;
        // With verbose on, the same call is printed even though Debug stays off.
        Log.debugIfEnabled("shown");
        assertFalse(out.toString().contains("hidden"));
        assertTrue(out.toString().contains("logger] shown"));
    }
}
