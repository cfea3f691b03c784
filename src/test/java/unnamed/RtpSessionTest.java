package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.util.Arrays;

import org.junit.Test;

public class RtpSessionTest {
    @Test
    public void opensAUnicastSessionAndRefusesAnAddressWithoutPort() throws Exception {
        RtpSession session = new RtpSession(InetAddress.getLoopbackAddress(), null);
        assertFalse(session.open(Arrays.asList("localhost")));
        assertTrue(session.open(Arrays.asList("localhost/42150/1")));
        session.close();
    }
}
