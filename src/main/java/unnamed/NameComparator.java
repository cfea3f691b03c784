package unnamed;

import java.util.Comparator;

/** Orders items by name, ignoring case. */
class NameComparator implements Comparator
{
	public int compare( Object a, Object b )
	{
		return ( (Item2) a ).getName().compareToIgnoreCase( ( (Item2) b ).getName() );
	}
}
