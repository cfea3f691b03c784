package unnamed;

/** How a session's tree arranges its items: by group, by group with a special node, in two halves, or flat. */
public enum GameMode
{
	GROUPED, GROUPED_WITH_SPECIAL, SPLIT, FLAT;

	/** The mode the session's settings name; grouped when they name none. */
	public static GameMode forSession( ClientContext session )
	{
		String name = session.getSettings().getProperty( Strings.decode( "" ) );
		for ( GameMode mode : values() ) {
			if ( mode.name().equalsIgnoreCase( name ) ) {
				return mode;
			}
		}
		return GROUPED;
	}
}
