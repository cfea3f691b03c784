/*
 * Wraps a Sendable with its creation time. isExpired becomes true once more than 30000 ms (30
 * seconds) have passed since construction.
 */
package unnamed;

class TimedEntry
{
	public TimedEntry(RequestManager iff, Sendable s)
	{
		owner=iff;
		item=s;
		createdAt = System.currentTimeMillis();
	}
	
	public Sendable getItem() { return item; }
	
	public boolean isExpired()
	{
		return (System.currentTimeMillis() - createdAt) > 30000;
	}
	
	private Sendable item;
	private long createdAt;
	final RequestManager owner;
}
