package unnamed;

import java.util.HashMap;

/** What a session remembers of a part of its view, such as its tabs or its input, by key. */
public class ViewState extends HashMap
{
	public void clearState()
	{
		clear();
	}

	public void reset()
	{
		clear();
	}
}
