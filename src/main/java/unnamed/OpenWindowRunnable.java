/*
 * Opens an ItemDialog for one roster item, using the owning listener's client, when run.
 */
package unnamed;

class OpenWindowRunnable implements Runnable
{
final Item2 connection;
final ClientEventListener owner;
	OpenWindowRunnable(ClientEventListener eventListener, Item2 buddyConnection)
	{
		this.owner = eventListener;
		this.connection = buddyConnection;
	}

	public void run()
	{
		(new ItemDialog(owner.client, connection)).setVisible(true);
	}
}
