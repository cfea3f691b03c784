/*
 * Fixed location in a text: a character offset held as a long, plus line and column numbers.
 */
package unnamed;

public class TextPosition
{
	public final long offset;
	public final int line;
	public final int column;

	public TextPosition( long offset, int line, int column )
	{
		this.offset = offset;
		this.line = line;
		this.column = column;
	}
}
