package unnamed;

import java.util.Comparator;

/** Orders a registry's groups by name, ignoring case. */
class GroupComparator implements Comparator
{
	final GroupRegistry registry;

	GroupComparator( GroupRegistry registry )
	{
		this.registry = registry;
	}

	public int compare( Object a, Object b )
	{
		return ( (ItemGroup) a ).getName().compareToIgnoreCase( ( (ItemGroup) b ).getName() );
	}
}
