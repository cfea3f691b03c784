package unnamed;

/** The session itself as the source of its items' properties. */
public class ContextSourceItem extends SourceItem
{
	public ContextSourceItem( ClientContext context, ClientContext owner )
	{
		super( owner );
	}
}
