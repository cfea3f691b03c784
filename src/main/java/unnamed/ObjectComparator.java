/*
 * Orders objects by their string forms ignoring case, and puts nulls last. For example,
 * compare(null, 'x') is 1, compare('x', null) is -1 and compare(null, null) is 0.
 */
package unnamed;

import java.util.Comparator;

public class ObjectComparator implements Comparator {

	public static ObjectComparator INSTANCE = new ObjectComparator();

	public int compare(Object first, Object second) {
		if ((first != null) && (second != null)) {
			return String.valueOf(first).compareToIgnoreCase(String.valueOf(second));
		} else {
			return first == null ? (second == null ? 0 : 1) : -1;
		}
	}
}
