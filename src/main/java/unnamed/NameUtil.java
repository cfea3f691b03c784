package unnamed;

/** Which names a session's items can have. */
public class NameUtil
{
	/** A name is not empty and holds no blanks or control characters. */
	public static boolean isValidName( String name )
	{
		if ( name == null || name.length() == 0 ) {
			return false;
		}
		for ( int i = 0; i < name.length(); i++ ) {
			if ( Character.isWhitespace( name.charAt( i ) ) || Character.isISOControl( name.charAt( i ) ) ) {
				return false;
			}
		}
		return true;
	}
}
