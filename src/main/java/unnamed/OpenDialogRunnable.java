/*
 * Opens a TransferDialog for one roster item when run. Any exception is caught and printed, so it
 * never propagates to the caller of run.
 */
package unnamed;

class OpenDialogRunnable implements Runnable
{
final Item2 connection;
final ClientEventListener owner;
	OpenDialogRunnable(ClientEventListener eventListener, Item2 buddyConnection)
	{
		this.owner = eventListener;
		this.connection = buddyConnection;
	}

	public void run()
	{
		try
		{
			(new TransferDialog(owner.client, connection)).setVisible(true);
		}
		catch (Exception e)
		{
			System.err.println(Strings.decode(""));
			e.printStackTrace();
		}
	}
}
