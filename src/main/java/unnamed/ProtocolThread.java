package unnamed;

import java.io.IOException;

public abstract class ProtocolThread extends Thread implements Lifecycle,
	Logger
{
	protected SocketConnection connection;
	private Endpoint owner;
	protected Connection callback;
	protected PacketReader sender;

	private Layer state = Layer.FAILED;
	private String stateMessage;
	private long lastWriteTime = 0;
	private long lastReadTime = 0;


	/** Constructor
	 *  @param callback callback that receives errors and gives access to the session
	 */
	public ProtocolThread(final Connection callback)
	{
		super();
		this.callback = callback;
		this.sender = new PacketReader(this, callback);
		setName(Strings.decode("") + hashCode());
		setPriority(Thread.MIN_PRIORITY);
	}


	/**
	 * Sets which endpoint owns this thread.
	 * @param ctcpPrefix the owning endpoint
	 */
	public void setOwner(final Endpoint ctcpPrefix)
	{
		this.owner = ctcpPrefix;
	}


	/**
	 * @return Returns the connection socket.
	 */
	public SocketConnection getConnection()
	{
		return connection;
	}


	/**
	 * Returns the target to connect to.
	 */
	protected abstract HostPort getTarget();


	/**
	 * Tells this thread to establish a connection.
	 *
	 * @param localAddress text included in the status output
	 */
	public void connect(final String localAddress)
	{
		final Endpoint currentOwner = getOwner();
		final HostPort target = getTarget();
		sendStatus
			(
				Strings.decode("") +
				currentOwner +
				Strings.decode("") +
				target +
				Strings.decode("") +
				localAddress
			);
		if ((isState(Layer.FAILED) || isState(Layer.READY)))
		{
			// go to the connecting state
		}
		else
		{
			sendStatus
				(
					Strings.decode("") +
					describeState()
				);
			throw new RuntimeException
					(
						Strings.decode("") +
						describeState()
					);
		}

		setState(Layer.CONNECTING, Strings.decode(""));

		try
		{
			if (connection == null)
			{
				sendStatus
					(
						Strings.decode("") +
						target
					);
				try
				{
					// establish the connection
					connection = new SocketConnection(target);
					connection.connect();

					sendStatus
						(
							Strings.decode("") +
							target
						);

				} // try connecting
				catch (final IOException e)
				{
					sendStatus
						(
							Strings.decode("") +
							target +
							Strings.decode("")
						);
					throw e;
				}
			} // connection created


			if (isState(Layer.DONE))
			{
				sendStatus
					(
						Strings.decode("")
					);

				sendRequest(Strings.decode(""));
				cleanup(Strings.decode(""));
			}
			else
			{
				setState(Layer.WAITING, Strings.decode(""));
				sendStatus
					(
						Strings.decode("")
					);
			}
		} // create connection
		catch (final Exception e)
		{
			if (!isFinished())
			{
				sendStatus
					(
						Strings.decode("") +
						StackTraces.stackTraceOf(e)
					);

				setState(Layer.FAILED, Strings.decode("") + e);
				fail(e);
			}
		} // error connecting
	} // connect


	protected abstract void sendRequest(String localAddress);


	/**
	 * @return Returns the owner.
	 */
	public Endpoint getOwner()
	{
		return owner;
	}


	/**
	 *
	 * @return Returns the sender.
	 */
	public PacketReader getSender()
	{
		return sender;
	}


	/**
	 * Sets the state of this connection attempt.
	 *
	 * @param protocolLayer the connection attempt state
	 */
	public void setState(final Layer protocolLayer, final String message)
	{
		state = protocolLayer;
		stateMessage = message;
	}


	/**
	 * Tells whether this thread is in a particular state.
	 *
	 * @param protocolLayer state to check
	 * @return true if this thread is in the specified state
	 */
	public boolean isState(final Layer protocolLayer)
	{
		return state == protocolLayer;
	}


	/**
	 * Tells whether this thread has finished trying to connect.
	 */
	protected boolean isFinished()
	{
		return (isState(Layer.FAILED) || isState(Layer.DONE));
	}


	/**
	 * Tells whether this thread is connecting or ready.
	 */
	protected boolean isActive()
	{
		return isState(Layer.CONNECTING) ||
			isState(Layer.READY);
	}


	/**
	 *
	 * Describe the current state.
	 * @return Description
	 */
	public String describeState()
	{
		if (state == Layer.FAILED)
			return Strings.decode("") + stateMessage;
		else if (state == Layer.WAITING)
			return Strings.decode("") + stateMessage;
		else if (state == Layer.CONNECTING)
			return Strings.decode("") + stateMessage;
		else if (state == Layer.DONE)
			return Strings.decode("") + stateMessage;
		else
			return Strings.decode("") + state + " - " + stateMessage;
	}


	/**
	 * Tells whether this thread is ready.
	 */
	public abstract boolean isReady();


	/**
	 * Logs the error and passes it to the callback.
	 * @param e the error
	 */
	public void reportError(final Exception e)
	{
		log
			(
				Strings.decode("") +
				ErrorMessages.getErrorMessage(e)
			);

		callback.onConnectError(e);
	}


	/**
	 * Logs the error, passes it to the callback and cleans up.
	 * @param e encompasses the error condition with a stack trace
	 */
	public void fail(final Exception e)
	{
		log
			(
				Strings.decode("") +
				ErrorMessages.getErrorMessage(e)
			);

		callback.onIoError(e);
		cleanup(Strings.decode(""));
	}


	/**
	 * Releases the owner, the callback and the sender.
	 * @param reason useful log text
	 */
	public void cleanup(final String reason)
	{
		log
			(
				Strings.decode("") +
				reason
			);

		lastWriteTime = 0;
		owner = null;
		callback = null;

		if (sender != null)
		{
			sender.dispose();
			sender = null;
		}
	} // cleanup


	/**
	 * Adds text to output strings.
	 * @param text what you're printing
	 */
	protected void log(final String text)
	{
		AppLog.debug.log(this + " " + text);
	}


	public abstract void handleMessage(final String packetText);


	/**
	 * Sends data to the remote host.  Responsible for recording the time of the message.
	 *
	 * @param data
	 */
	public void sendLine(final String data)
	{
		lastWriteTime = System.currentTimeMillis();
		if (this.callback != null && this.callback.getSession() != null)
		{
			this.callback.getSession().sendLine(data);
		}
	}


	/** Tells whether the session is connected.
	 */
	public boolean isConnected()
	{
		return (this.callback != null &&
			this.callback.getSession() != null &&
			this.callback.getSession().isConnected());
	}


	/**
	 * Sends data to the remote host.  Responsible for recording the time of the message.
	 *
	 * @param data
	 */

	public void sendData(final String data)
	{
		lastReadTime = System.currentTimeMillis();
		if (this.callback != null && this.callback.getSession() != null)
		{
			this.callback.getSession().sendData(data);
		}
	}


	/**
	 * Sends data to the remote host WITHOUT recording the time of the message.
	 *
	 * @param data
	 */
	public void sendCommand(final String data)
	{
		if (this.callback != null && this.callback.getSession() != null)
		{
			this.callback.getSession().sendCommand(data);
		}
	}


	/**
	 * Passes a status line to the session.
	 */
	public void sendStatus(final String data)
	{
		if (this.callback != null && this.callback.getSession() != null)
		{
			this.callback.getSession().sendStatus(data);
		}
	}

}
