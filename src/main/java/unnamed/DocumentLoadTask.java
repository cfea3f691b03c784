package unnamed;

/**
 * Swaps the links of a loaded resource into the entries of a DocumentView2.
 */
class DocumentLoadTask implements Runnable
{
	final DocumentView2 view;
	final Application context;
	final Item2 identity;
	final CachedResource resource;

	DocumentLoadTask(DocumentView2 view, Application context, Item2 identity, CachedResource resource)
	{
		this.view = view;
		this.context = context;
		this.identity = identity;
		this.resource = resource;
	}

	public void run()
	{
		view.insertLinks(context, identity, resource);
	}
}
