/*
 * Named thread that renames the dialog's node to the target name through the node service, then
 * refreshes the main window's navigator.
 */
package unnamed;

class NamedWorkerThread extends Thread
{
	final String target;
	final RenameDialog owner;

	NamedWorkerThread(RenameDialog owner, String threadName, String target)
	{
		super(threadName);
		this.owner = owner;
		this.target = target;
	}

	@Override
	public void run()
	{
		owner.host.getNodeService().rename(owner.node,target);
		owner.host.getMainWindow().navigator.refresh();
	}
}
