package unnamed;

/** Puts log texts into the user's language when the setting asks for it. */
class LocalizedStrings2
{
	private static final LocalizedStrings2 instance = new LocalizedStrings2();

	static LocalizedStrings2 getInstance()
	{
		return instance;
	}

	String getString( String text )
	{
		return Messages2.translate( text );
	}
}
