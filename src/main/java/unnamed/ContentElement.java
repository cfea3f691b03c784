package unnamed;

public class ContentElement extends HeaderedMessage
{
	protected HeaderProperties content2 = new HeaderProperties();


	/**
	 * Constructor
	 */
	public ContentElement()
	{
		super();
	}


	/**
	 * Constructor
	 * @param copy data to copy
	 */
	public ContentElement(String copy)
	{
		super(copy);
	}


	public HeaderProperties getHeaders()
	{
		return content2;
	}


	/**
	 * Tests whether a line matches one of the marker lines.
	 * @param line line to test
	 * @return <code>true</code> if the line matches a marker, ignoring case
	 */
	public static boolean isEmptyMarker(String line)
	{
		if (line == null)
			return false;

		return (line.equalsIgnoreCase(Strings.decode("")) ||
			line.equalsIgnoreCase(Strings.decode("")) ||
			line.equalsIgnoreCase(Strings.decode("")) ||
			line.equalsIgnoreCase(Strings.decode("")) ||
			line.equalsIgnoreCase(Strings.decode("")) ||
			line.equalsIgnoreCase(Strings.decode("")) ||
			line.equalsIgnoreCase(Strings.decode("")) ||
			line.equalsIgnoreCase(Strings.decode("")));
	}


	/**
	 * Adds the text as a header line to the content2.
	 * @param newContent header line to add
	 */
	@Override
	public void setContent(String newContent)
	{
		this.content2.addHeaderLine(newContent);
	}


	/**
	 * Outputs Header and Content separated by a line break.
	 */
	@Override
	public String toString()
	{
		return this.headers.toString() + "\r\n" + this.content2.toString();
	}
}
