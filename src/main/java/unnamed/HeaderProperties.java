package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** The header lines of a message, "name: value", kept in order; the given names come first. */
public class HeaderProperties
{
	private final Map values = new LinkedHashMap();

	public HeaderProperties()
	{
	}

	public HeaderProperties(String[] order)
	{
		for (int i = 0; i < order.length; i++)
			values.put(order[i], null);
	}

	public void setProperty(String name, String value)
	{
		values.put(name, value);
	}

	public String getProperty(String name)
	{
		return (String) values.get(name);
	}

	public void removeProperty(String name)
	{
		values.remove(name);
	}

	/** The value as a number, 0 when it is missing or no number. */
	public int getInt(String name)
	{
		try {
			return Integer.parseInt(getProperty(name).trim());
		} catch (RuntimeException e) {
			return 0;
		}
	}

	/** Whether the header's value, up to a ';', is the given one (any case). */
	public boolean hasValue(String name, String value)
	{
		String v = getProperty(name);
		return v != null && v.split(";")[0].trim().equalsIgnoreCase(value);
	}

	/** Adds a "name: value" line; a line without ':' is left out. */
	public void addHeaderLine(String line)
	{
		int colon = line.indexOf(':');
		if (colon >= 0)
			setProperty(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
	}

	public void addAll(HeaderProperties other)
	{
		for (Iterator i = other.values.entrySet().iterator(); i.hasNext();) {
			Map.Entry e = (Map.Entry) i.next();
			if (e.getValue() != null)
				values.put(e.getKey(), e.getValue());
		}
	}

	public void clear()
	{
		values.clear();
	}

	public boolean isEmpty()
	{
		return toString().length() == 0;
	}

	/** One "name: value" line for each header that has a value, each ending with CRLF. */
	@Override
	public String toString()
	{
		StringBuffer text = new StringBuffer();
		for (Iterator i = values.entrySet().iterator(); i.hasNext();) {
			Map.Entry e = (Map.Entry) i.next();
			if (e.getValue() != null)
				text.append(e.getKey()).append(": ").append(e.getValue()).append("\r\n");
		}
		return text.toString();
	}
}
