package unnamed;

/**
 * A variable of a style, read from the style's XML: its label and the description it is kept under.
 */
public abstract class OptionDescriptor
{
	private final String label;
	private final String description;

	protected OptionDescriptor(XmlReader parser)
	{
		label = parser.getAttribute(Strings.get(""));
		description = parser.getAttribute(Strings.get(""));
	}

	public String getLabel()
	{
		return label;
	}

	public String getDescription()
	{
		return description;
	}
}
