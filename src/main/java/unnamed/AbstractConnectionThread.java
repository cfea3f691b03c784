package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** A thread that carries one data connection of a transport: it waits until it can start, connects, then drops out of the transport's list. */
public abstract class AbstractConnectionThread extends Thread {
	public static final int TIMEOUT = 30000;
	protected final Transport transport;
	protected final Transport logger;
	protected String serviceName;
	protected SocketConnection connection;

	public AbstractConnectionThread(Transport transport, String protocolName) {
		this.transport = logger = transport;
		serviceName = protocolName;
		updateThreadName();
	}

	public abstract boolean canStart();

	public abstract void connect() throws IOException;

	public void run() {
		try {
			if (canStart())
				connect();
		} catch (IOException e) {
			log(e.toString());
		} finally {
			transport.hub.removeAndClear(this);
		}
	}

	public String getProtocolName() {
		return serviceName;
	}

	protected void log(String text) {
		Log.CONNECTIONS.log(getName() + ' ' + text);
	}

	protected void updateThreadName() {
		setName(String.valueOf(getProtocolName()));
	}

	/** Reads the length that comes before each packet. */
	protected int readPacketLength() throws IOException {
		return new DataInputStream(connection.getInputStream()).readInt();
	}

	/** Sends the packet after its length. */
	protected void sendMessage(PacketBuffer packet) throws IOException {
		byte[] bytes = packet.toBytes();
		DataOutputStream out = new DataOutputStream(connection.getOutputStream());
		out.writeInt(bytes.length);
		out.write(bytes);
		out.flush();
	}

	public int getLocalPort() {
		return connection.getLocalPort();
	}

	public void closeConnection() {
		if (connection != null)
			connection.disconnect();
		connection = null;
	}

	public void disconnect() {
		closeConnection();
	}

	public void dispose() {
		closeConnection();
	}
}
