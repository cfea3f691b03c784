package unnamed;

/** The tree node of one item of a session. */
public abstract class AbstractAppWindow extends TreeNode implements SessionBinding
{
	protected final ClientContext source;
	protected final Item2 settings;

	public AbstractAppWindow( ClientContext source, Item2 item )
	{
		super( Strings.decode( "" ) + item.getKey() );
		this.source = source;
		this.settings = item;
	}

	public Item2 getItem()
	{
		return settings;
	}

	public Item2 getOwner()
	{
		return settings;
	}

	/** What the node runs when the user chooses it: its item. */
	public Item2 getCommand()
	{
		return settings;
	}

	/** Runs the node's command in its session, as choosing it in the tree does. */
	public void execute()
	{
		( (Application) source ).execute( getCommand() );
	}

	@Override
	public String getTooltip()
	{
		return settings.getDisplayName();
	}
}
