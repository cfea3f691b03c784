package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Maps int keys to int values; get answers -1 for a key that is absent. */
class IntHashMap
{
	private final Map<Integer, Integer> map = new HashMap<Integer, Integer>();

	int get( int key )
	{
		Integer value = map.get( key );
		return value == null ? -1 : value;
	}

	void put( int key, int value )
	{
		map.put( key, value );
	}
}
