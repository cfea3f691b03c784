/*
 * Task whose name combines the transfer's file name and status text, and whose run refreshes the
 * owner's progress.
 */
package unnamed;

class NamedTask2 extends NamedTask3
{
	final TransferStatusPanel owner;

	NamedTask2( TransferStatusPanel aTransferStatusPanel )
	{
		super();
		owner = aTransferStatusPanel;
	}

	@Override
	public String getName()
	{
		return Strings.decode("") + owner.transfer.getFileName() + ", " + owner.transfer.getStatusText() + "";
	}

	@Override
	public void run()
	{
		owner.updateProgress();
	}
}
