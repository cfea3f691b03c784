package unnamed;

class KeepAliveTask extends PeriodicTask
{
	public KeepAliveTask(FileSource filesource)
	{
		super(45);
		session = filesource;
	}

	public String getName()
	{
		return Strings.decode("");
	}

	public void run()
	{
		if(session.connection == null)
			throw new NullPointerException(Strings.decode(""));
		if(session.connection.getRegistry() == null)
			throw new NullPointerException(Strings.decode(""));
		if(session.connection.getRegistry().contains(session.name))
			try
			{
				session.sendPacket(new HeaderedMessage(Strings.decode("")));
			}
			catch(Exception exception)
			{
				exception.printStackTrace();
			}
	}

	final FileSource session;
}
