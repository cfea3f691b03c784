package unnamed;

/** Shows a text that failed to parse line by line, numbered as the parser counts them. */
public class TextParser
{
	public static String dump( String text )
	{
		StringBuilder out = new StringBuilder();
		String[] lines = text.split( "\n", -1 );
		for ( int i = 0; i < lines.length; i++ ) {
			out.append( i + 1 ).append( ": " ).append( lines[i] ).append( '\n' );
		}
		return out.toString();
	}
}
