package unnamed;

public class CacheKey
{
	public CacheKey(XmlReader reader)
	{
		path = reader.getAttribute(Strings.decode(""));
		type = reader.getAttribute(Strings.decode(""));
		label = reader.getAttribute(Strings.decode(""));
		checksum = reader.getLongAttribute(Strings.decode(""));
	}

	public CacheKey(String s, String s1)
	{
		this(s, s1, null);
	}

	public CacheKey(String path, String type, String label)
	{
		this.path = path;
		this.type = type;
		this.label = label;
		checksum = FileUtil.sizeOf(path);
	}

	public boolean isValid()
	{
		if(!FileUtil.isFileAvailable(path))
			return false;
		if(FileUtil.sizeOf(path) != checksum)
			return false;
		return true;
	}

	public int hashCode()
	{
		return toString().hashCode();
	}

	public boolean equals(Object obj)
	{
		if(obj instanceof CacheKey)
			return ((CacheKey)obj).toString().equals(toString());
		else
			return false;
	}

	public XmlElement3 toBundle()
	{
		XmlElement3 node = new XmlElement3(Strings.decode(""));
		node.setAttribute(Strings.decode(""), path);
		node.setAttribute(Strings.decode(""), type);
		node.setAttribute(Strings.decode(""), label);
		node.setLongAttribute(Strings.decode(""), checksum);
		return node;
	}

	public String toString()
	{
		return Strings.decode("") + path + Strings.decode("") + type + ((label != null) ? Strings.decode("") + label : "") + Strings.decode("") + checksum + "]";
	}

	private String path;
	private String type;
	private String label;
	private long checksum;
}
