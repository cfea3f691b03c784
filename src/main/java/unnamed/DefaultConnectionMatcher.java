/*
 * Maps and unmaps a TCP port on the local UPnP gateway through the weupnp library. matchesStrict
 * maps the external port to the internal port on this host, and matchesLoose deletes that mapping;
 * both find the gateway lazily.
 */
package unnamed;

import org.bitlet.weupnp.GatewayDevice;
import org.bitlet.weupnp.GatewayDiscover;

/** Port mapping through the gateway's UPnP service (the weupnp library). */
public class DefaultConnectionMatcher implements ConnectionMatcher {
    private GatewayDevice gateway;

    public String getType() {
        return "UPnP";
    }

    public boolean matchesStrict(HostPort internal, HostPort external) {
        try {
            GatewayDevice device = getGateway();
            // A missing gateway or any exception gives false.
            return device != null && device.addPortMapping(external.getPort(), internal.getPort(),
                    device.getLocalAddress().getHostAddress(), "TCP", getType());
        } catch (Exception e) {
            Log.error(internal + ", " + external, e);
            return false;
        }
    }

    public boolean matchesLoose(HostPort internal, HostPort external) {
        try {
            GatewayDevice device = getGateway();
            return device != null && device.deletePortMapping(external.getPort(), "TCP");
        } catch (Exception e) {
            Log.error(internal + ", " + external, e);
            return false;
        }
    }

    /**
     * Synchronized so that discovery never runs twice at once. A null result is not kept, so the
     * next call discovers again.
     */
    private synchronized GatewayDevice getGateway() throws Exception {
        if (gateway == null) {
            GatewayDiscover discover = new GatewayDiscover();
            discover.discover();
            gateway = discover.getValidGateway();
        }
        return gateway;
    }
}
