/*
 * Sorts IndexRange objects by ascending start: starts 2 and 5 give -3. Any other object type fails
 * the cast.
 */
package unnamed;

import java.util.Comparator;

final class RangeStartComparator implements Comparator {

	public int compareStart(IndexRange first, IndexRange second) {
		return first.getStart() - second.getStart();
	}

	public int compare(Object first, Object second) {
		return compareStart((IndexRange) first, (IndexRange) second);
	}
}
