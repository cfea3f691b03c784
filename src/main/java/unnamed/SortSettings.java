package unnamed;

/** What a session's tree sorts its items by. */
public enum SortSettings
{
	BY_KEY, BY_DISPLAY_NAME, BY_ALIAS, BY_NUMBER;

	/** The sort mode the session's settings name; by display name when they name none. */
	public static SortSettings getSortMode( ClientContext session )
	{
		String name = session.getSettings().getProperty( Strings.decode( "" ) );
		for ( SortSettings mode : values() ) {
			if ( mode.name().equalsIgnoreCase( name ) ) {
				return mode;
			}
		}
		return BY_DISPLAY_NAME;
	}
}
