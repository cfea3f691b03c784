package unnamed;

import java.util.HashMap;
import java.util.Map;

public class CaseInsensitiveMap {
	
	private Map map = new HashMap();
	
	public void put(String key, Object value) {
		map.put(key.toLowerCase(), value);
	}
	
	/**
	 * Gets value by key. The value returned will be null if
	 * key does not exist or is mapped to null.
	 */
	public Object get(String key) {
		return map.get(key.toLowerCase());
	}
	
	public boolean containsKey(String key) {
		return map.containsKey(key.toLowerCase());
	}
	
	public void dispose() {
		map.clear();
		map = null;
	}
	
}
