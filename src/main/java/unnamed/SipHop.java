/*
 * A SIP Hop value with fixed fields, built from its three parts or parsed from a string; toString
 * writes the same "host:port/transport" form that the parsing constructor reads.
 */
package unnamed;

import javax.sip.address.Hop;

/**
 * The next hop of a SIP request: host, port and transport.
 */
public class SipHop implements Hop {

    private final String host;

    private final int port;

    private final String transport;

    public SipHop(String host, int port, String transport) {
        this.host = host;
        this.port = port;
        this.transport = transport;
    }

    /** From "host:port/transport". */
    public SipHop(String hop) {
        int slash = hop.lastIndexOf('/');
        // The colon search runs backwards from the slash, so it finds the last colon before it;
        // "::1:5060/udp" gives host "::1", port 5060 and transport "udp".
        int colon = hop.lastIndexOf(':', slash);
        this.host = hop.substring(0, colon);
        this.port = Integer.parseInt(hop.substring(colon + 1, slash));
        this.transport = hop.substring(slash + 1);
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public String getTransport() {
        return transport;
    }

    @Override
    public String toString() {
        return host + ":" + port + "/" + transport;
    }
}
