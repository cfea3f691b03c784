package unnamed;

/** One session of the program: its connection context, its windows and what is selected in it. */
public class Application extends ClientContext
{
	private Item2 selection;

	@Override
	public AbstractDocumentManager createFactory()
	{
		return new MainWindowManager( this, this );
	}

	/** The program's settings store, which the session's windows and views follow. */
	@Override
	public Settings getSettings()
	{
		return ConfigStore.getProperties();
	}

	public boolean hasSelection()
	{
		return selection != null;
	}

	public Item2 getSelection()
	{
		return selection;
	}

	public void select( Item2 item )
	{
		selection = item;
	}
}
