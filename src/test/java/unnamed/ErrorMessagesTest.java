/*
 * Checks which failures ErrorMessages treats as retryable and how it builds messages. A server's
 * reason is passed through unchanged, and an unexpected exception is also handed once to the
 * reporter registered with ErrorReporter2. The registration is cleared after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.NoRouteToHostException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class ErrorMessagesTest {
    @After
    public void unregister() {
        ErrorReporter2.register(null);
    }

    @Test
    public void retryableFailuresAreToldFromFinalOnes() {
        assertTrue(ErrorMessages.isRetryable(new NoRouteToHostException()));
        assertTrue(ErrorMessages.isRetryable(new InvalidDataException()));
        assertTrue(ErrorMessages.isRetryable(new LocalizedException("busy")));
        assertFalse(ErrorMessages.isRetryable(new LocalizedException("")));
        assertFalse(ErrorMessages.isRetryable(new IOException("disk")));
    }

    @Test
    public void serverReasonsPassAndUnknownErrorsAreReported() {
        assertEquals("refused", ErrorMessages.getErrorMessage(new RequestError("refused")));
        final List<Throwable> reported = new ArrayList<Throwable>();
        ErrorReporter2.register((message, error, fatal) -> reported.add(error));
        Exception strange = new IllegalStateException("strange");
        ErrorMessages.getErrorMessage(strange);
        ErrorMessages.getErrorMessage(new RequestError("refused"));
        // Only the IllegalStateException is reported; a RequestError yields its own message
        // without a report.
        assertEquals(1, reported.size());
        assertSame(strange, reported.get(0));
        assertEquals("key", ErrorMessages.localize("key"));
    }
}
