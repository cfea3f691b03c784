package unnamed;

public class LowerCaseProperties extends ConfigStore2
{
	public boolean containsProperty(String s)
	{
		return super.containsProperty(s.toLowerCase());
	}

	public void setProperty(String s, String s1)
	{
		if(s1 == null)
		{
			removeProperty(s);
		} else
		{
			super.setProperty(s.toLowerCase(), s1);
		}
	}

	public String removeProperty(String s)
	{
		return super.removeProperty(s.toLowerCase());
	}

	public String getProperty(String s)
	{
		return super.getProperty(s.toLowerCase());
	}
}
