package unnamed;

/** Known hosts, each with an optional path */
public class Endpoint2
{
public static final Endpoint2 DEFAULT = new Endpoint2(Strings.get(""),
		null),
				ENDPOINT_1 = new Endpoint2(Strings.get(""),
						Strings.get("")),
ENDPOINT_2 = new Endpoint2(Strings.get(""),
		Strings.get("")),
ENDPOINT_3 = new Endpoint2(Strings.get(""),
		Strings.get("")),
ENDPOINT_4 = new Endpoint2(Strings.get(""),
		Strings.get("")),
ENDPOINT_5 = new Endpoint2(Strings.get(""), 
		Strings.get("")),
ENDPOINT_6 = new Endpoint2(Strings.get(""),
		Strings.get(""));
private static Endpoint2[] ALL =
{
	DEFAULT,
	ENDPOINT_1,
	ENDPOINT_2,
	ENDPOINT_3,
	ENDPOINT_4,
	ENDPOINT_5,
	ENDPOINT_6
};

	

	private final String host, path;
	private Endpoint2(String h, String p)
	{
		host = h;
		path = p;
	}
	public String getHost()
	{
		return host;
	}
	public String getPath()
	{
		return path;
	}
	/** Return the path(Encoded), primarily for Xml */
	public String getEncodedPath()
	{
		return XmlElement3.escapeText(
				StringUtils.replace(path,",","&"));
	}
	public boolean matchesHost(String h)
	{
		return h.endsWith(host);
	}
	public Endpoint2 withPath(String element)
	{
		return new Endpoint2(host,element);
	}
	public static Endpoint2 fromUrl(String url)
	{
		String host = Hosts.normalize(url);
		for (Endpoint2 c : ALL)
			if (c.matchesHost(host))
				return c;
		throw new IllegalArgumentException(Strings.get("") + host);	
	}
	@Override
	public String toString()
	{
		return Strings.get("") + host + Strings.get("") + path + ">";
	}
	
}
