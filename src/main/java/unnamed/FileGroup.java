package unnamed;

/**
 * An emoticon pack, kept by name in ConfigRegistry.
 */
public class FileGroup
{
	private String name;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void dispose()
	{
	}
}
