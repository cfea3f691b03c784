/*
 * Builds OPTIONS requests with the JAIN SIP message factory from a fixed header block and checks
 * the hops a SipRouter picks for them. The hop takes the request URI's host, port and transport.
 * When the URI names no port or transport, the expected hop is port 5010 with no transport. A
 * maddr parameter replaces the host, and a configured outbound proxy comes before the URI's hop.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ListIterator;

import javax.sip.SipFactory;
import javax.sip.address.Hop;
import javax.sip.message.Request;

import org.junit.Test;

public class SipRouterTest {
    /**
     * Only the request line varies between calls; the other headers are fixed.
     */
    private static Request request(String uri) throws Exception {
        return SipFactory.getInstance().createMessageFactory().createRequest("OPTIONS " + uri + " SIP/2.0\r\n"
                + "Via: SIP/2.0/UDP localhost:5060;branch=z9hG4bK1\r\nFrom: <sip:a@b>;tag=1\r\nTo: <sip:c@d>\r\n"
                + "Call-ID: 1\r\nCSeq: 1 OPTIONS\r\nMax-Forwards: 70\r\nContent-Length: 0\r\n\r\n");
    }

    /**
     * Flattens a hop to host:port/transport so that one string comparison checks all three parts.
     */
    private static String text(Hop hop) {
        return hop.getHost() + ":" + hop.getPort() + "/" + hop.getTransport();
    }

    @Test
    public void nextHopIsTheRequestUrisHostOrItsMaddr() throws Exception {
        SipRouter router = new SipRouter();
        assertEquals("example.org:5070/tcp", text(router.getNextHop(request("sip:bob@example.org:5070;transport=tcp"))));
        assertEquals("example.org:5010/", text(router.getNextHop(request("sip:bob@example.org"))));
        assertEquals("relay.example.org:5090/", text(router.getNextHop(request("sip:bob@example.org;maddr=relay.example.org"))));
    }

    @Test
    public void outboundProxyComesFirst() throws Exception {
        SipRouter router = new SipRouter();
        router.outboundProxy = new SipHop("proxy.example.org", 5060, "udp");
        // The iterator yields the proxy first, then the hop taken from the URI.
        ListIterator hops = router.getNextHops(request("sip:bob@example.org:5070"));
        assertEquals("proxy.example.org:5060/udp", text((Hop) hops.next()));
        assertEquals("example.org:5070/", text((Hop) hops.next()));
    }
}
