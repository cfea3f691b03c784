package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;

/** Server connection that allocates a port from a specified range.
 */
public abstract class PortRangeServer extends AbstractConnectionThread
{

	private ServerEndpoint serverSocket;

	/** random string the connecting side must send back to identify
	 *  the incoming data connection.
	 */
	private String nonce =
		RandomValues.randomUuid();


	/** Constructor
	 *  @param protocolName protocol name
	 */
	public PortRangeServer(final Transport transport, final String protocolName,
		final String host, final int port)
	{
		super(transport, protocolName);
		transport.hub.busy = true;

		log
			(
				Strings.decode("") +
				this.nonce
			);

		try
		{
			this.serverSocket = ServerEndpoint.open(protocolName,
				host, port,
				10);

			if (this.serverSocket == null)
			{
				log
					(
						Strings.decode("") +
						port + " - " + (port + 10)
					);
				transport.hub.busy = false;
				return;
			}

			log
				(
					Strings.decode("") +
					serverSocket.getPort()
				);

			updateThreadName();
			transport.hub.add(this);
			transport.hub.busy = false;
		}
		catch (final Exception ex)
		{
			log
				(
					Strings.decode("")
				);
			ex.printStackTrace();
			transport.hub.busy = false;
			closeServer();
		}
	}


	/** Returns the connected address, or a default text before a client connects.
	 */
	@Override
	public String getProtocolName()
	{
		return connection != null
			? connection.getDescription()
			: Strings.decode("");
	}


	/**
	 * Descriptor for log output
	 * @return Description
	 */
	@Override
	public String toString()
	{
		return Strings.decode("");
	}


	public String getNonce()
	{
		return this.nonce;
	}


	public int getPort()
	{
		return this.serverSocket.getPort();
	}


	@Override
	public void connect() throws IOException
	{
		readPacketLength();
		final byte[] startBytes = connection.readBytes(4);
		logger.sendLine(HexFormat.encode(startBytes));

		readPacketLength();
		final PacketBuffer packet =
			new PacketBuffer(connection.getInputStream());
		logger.sendLine(packet.serialize());

		if (checkNonce(packet, nonce))
		{
			log(Strings.decode(""));
			packet.setPort(getLocalPort());
			sendMessage(packet);
			log(Strings.decode(""));
		}
		else
		{
			log(Strings.decode(""));
			throw new IOException(Strings.decode(""));
		}
	}


	/**
	 * Blocks connecting to a Client.
	 */
	@Override
	public boolean canStart()
	{
		if (this.serverSocket == null)
		{
			System.err.println(Strings.decode(""));
			return false;
		}

		try
		{
			log
				(
					Strings.decode("") +
					this.serverSocket.getPort()
				);

			// time out the accept so we can stop the server if necessary
			this.serverSocket.setTimeout(AbstractConnectionThread.TIMEOUT);
			connection = this.serverSocket.accept();

			log
				(
					Strings.decode("") +
					connection.getDescription()
				);
			log(Strings.decode(""));

			// close it down, there's only 1 connection per server.
			closeServer();

			return true;
		}
		catch (SocketTimeoutException timeout)
		{
			log(Strings.decode(""));
		}
		catch (Exception e)
		{
			log
				(
					Strings.decode("") +
					e
				);
		}

		closeConnection();
		return false;
	}


	/** Overloaded to terminate the server
	 *  and drop the nonce.
	 */
	@Override
	public void dispose()
	{
		log(Strings.decode(""));
		super.dispose();
		closeServer();
		this.nonce = null;
		this.serviceName = null;
	}


	/** Closes the server socket so we don't
	 *  have problems trying to bind to it later.
	 */
	public void closeServer()
	{
		if (this.serverSocket != null)
		{
			this.serverSocket.close();
			this.serverSocket = null;
		}
	}


	public static boolean checkNonce(final PacketBuffer buffer,
		final String nonce)
	{
		return StringUtils.equalsIgnoreCaseNullSafe(buffer.getText(), nonce);
	}
}
