package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ProcessRunnerTest {
    @Test
    public void commandOutputIsReturned() {
        assertEquals("hello world", ProcessRunner.runCommand("echo hello   world"));
        assertEquals("x", ProcessRunner.runArgs(new String[] { "sh", "-c", "echo x" }, true, 5));
    }

    @Test
    public void errorsAreCapturedOnlyWhenAsked() {
        assertEquals("", ProcessRunner.runCommand("ls /no-such-dir-coreb"));
        assertTrue(ProcessRunner.captureOutput("ls /no-such-dir-coreb").contains("no-such-dir-coreb"));
        assertEquals("", ProcessRunner.runCommand("no-such-program-coreb"));
    }

    @Test
    public void aHangingCommandIsStoppedAtItsTimeout() {
        long start = System.currentTimeMillis();
        assertEquals("", ProcessRunner.runArgs(new String[] { "sleep", "30" }, true, 1));
        assertTrue(System.currentTimeMillis() - start < 10000);
        assertNull(ProcessRunner.runArgs(new String[] { "true" }, false, 0));
    }
}
