/*
 * Checks that running a command that cannot start prints a message naming it to standard error
 * instead of throwing.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class BrowserLauncherTest {

    @Test
    public void aCommandThatCannotStartIsReportedNotThrown() {
        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        // Standard error is swapped for a buffer and restored in finally, so a throwing call
        // cannot leave it redirected.
        System.setErr(new PrintStream(captured, true));
        try {
            BrowserLauncher.runCommand("no-such-program-area14", "/tmp/x");
        } finally {
            System.setErr(err);
        }
        assertTrue(captured.toString().contains("no-such-program-area14"));
    }
}
