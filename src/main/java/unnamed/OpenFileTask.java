/*
 * Opens the owner's single selected item with the system launcher, after resolving its file
 * location. It does nothing when there is no single item.
 */
package unnamed;

class OpenFileTask extends ActionRunner {

    final ActionPanelBase owner;

	OpenFileTask(ActionPanelBase _this)
	{
        owner = _this;
	}

	@Override
	public void run()
	{
	    Item2 aMediaItem = owner.getSingleBranch();
	    if(aMediaItem != null)
	        BrowserLauncher.openFile(FileLocator.locate(owner.owner, aMediaItem));
	}
}
