package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The names a session has resolved to its items, kept until the session is cleared. */
public class CachingResolver
{
	private final ClientContext context;
	private final Map cache = new HashMap();

	public CachingResolver( ClientContext context )
	{
		this.context = context;
	}

	public void clear()
	{
		cache.clear();
	}
}
