package unnamed;

import java.util.Comparator;

/** Orders items as the user sees them: by display name, then by name, ignoring case. */
class DisplayNameComparator implements Comparator
{
	public int compare( Object a, Object b )
	{
		int order = ( (Item2) a ).getDisplayName().compareToIgnoreCase( ( (Item2) b ).getDisplayName() );
		return order != 0 ? order : ( (Item2) a ).getName().compareToIgnoreCase( ( (Item2) b ).getName() );
	}
}
