package unnamed;

/**
 * Simple container holding a key - value pair.
 */
public class KeyValuePair
{

	private String key;
	private String value;
	
	public KeyValuePair(String key, String value)
	{
		this.key = key;
		this.value = value;
	}

	/**
	 * Returns the value.
	 * @return String
	 */
	public String getValue()
	{
		return value;
	}

	/**
	 * Returns the key.
	 * @return String
	 */
	public String getKey()
	{
		return key;
	}

}
