package unnamed;

/** Hears that a range of a list changed. */
public interface RangeListener
{
	void rangeChanged( int from, int to, Object data );
}
