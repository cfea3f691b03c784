package unnamed;

import java.util.ArrayList;
import java.util.List;

/** What a session did, kept until the session is cleared. */
public class HistoryStore
{
	private final List entries = new ArrayList();

	public void clear()
	{
		entries.clear();
	}
}
