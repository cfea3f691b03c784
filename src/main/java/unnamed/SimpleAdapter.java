package unnamed;

/** A text variable of a style. */
public class SimpleAdapter extends OptionDescriptor
{
	public SimpleAdapter(XmlReader parser)
	{
		super(parser);
	}
}
