package unnamed;

class CommandHandler5 extends PacketListener
{	 
	final ClientContext session;
	final RosterUpdater roster;
	final PacketListener item;

	CommandHandler5(PacketListener p,ClientContext s,
			RosterUpdater r)
	{
		item = p;
		session = s;
		roster = r;
	}

	@Override
	public void handle(ParsedCommand pd)
	{
		final int argsOffset = 2;
		if (!pd.isHeader(Strings.get("")))
		{
			if (pd.size() < (argsOffset+1))
			{
				session.getConnection().handleHeader(pd.getHeader());
				return;
			}
			System.err.println(Strings.get("") + pd.getHeader()
					+ Strings.get("") + pd.size());

		}
		int chapterId = pd.getInt(argsOffset),
				storyId = pd.getInt(argsOffset + 1);
		if (chapterId == 0 && storyId == 0)
			session.getConnection().resetAll();
		else
			roster.reset(chapterId, storyId);
	}
	
}
