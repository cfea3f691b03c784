package unnamed;

/** A data connection that this side opens to the peer (the other kind waits for the peer on a PortRangeServer). */
public abstract class ConnectionTask extends AbstractConnectionThread {
	public ConnectionTask(Transport transport, String protocolName) {
		super(transport, protocolName);
	}
}
