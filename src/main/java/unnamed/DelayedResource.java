package unnamed;

/** A decoded GIF frame and its delay in milliseconds. */
class DelayedResource
{
	final TrackedImage resource;
	final int delay;

	DelayedResource( TrackedImage resource, int delay )
	{
		this.resource = resource;
		this.delay = delay;
	}

	void dispose()
	{
		resource.dispose();
	}
}
