package unnamed;

/** The remote-control page of one named setting (args[2]): shows it, or sets it through its get and set pages. */
public class RemoteControl extends ArgumentHandler
{
	public RemoteControl()
	{
		addCommand( new GetCommand( this ) );
		addCommand( new SetCommand( this ) );
	}

	@Override
	public String getName()
	{
		return Strings.decode( "" );
	}

	@Override
	protected boolean isValidArgs( String[] args )
	{
		return ConfigStore.containsProperty( args[ 2 ] );
	}

	@Override
	protected String describeArgs( String[] args )
	{
		return header( args );
	}
}
