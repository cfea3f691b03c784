/*
 * Span stored as start and end, where end is start plus length, so IndexRange(5, 3) ends at 8.
 * Equality compares both bounds, and hashCode hashes toString, which depends only on those bounds,
 * so equal ranges hash alike.
 */
package unnamed;

import static unnamed.StringDecoder.decode;

public class IndexRange {
	private int start, end;

	public IndexRange(int start, int length) {
		this.start = start;
		this.end = start + length;
	}

	public int getEnd() {
		return end;
	}

	public int getStart() {
		return start;
	}

	@Override
	public String toString() {
		return decode("") + start + decode("") + end + "]";
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof IndexRange) {
			IndexRange range = (IndexRange) obj;
			return range.start == start && range.end == end;
		}
		else
			return false;
	}
}
