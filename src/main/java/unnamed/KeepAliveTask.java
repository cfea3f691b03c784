package unnamed;

class KeepAliveTask extends ScheduledTask
{
	public KeepAliveTask(ChatSession filesource)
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
		if(session.context == null)
			throw new NullPointerException(Strings.decode(""));
		if(session.context.getListenerManager() == null)
			throw new NullPointerException(Strings.decode(""));
		if(session.context.getListenerManager().contains(session.name))
			try
			{
				session.context.getConnection().send(new HeaderedMessage(Strings.decode("")));
			}
			catch(Exception exception)
			{
				exception.printStackTrace();
			}
	}

	final ChatSession session;
}
