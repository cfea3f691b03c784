/*
 * Asks the panel for its single selected branch and finds that branch's log file through
 * RunLogger.
 */
package unnamed;

class OpenAction extends ActionRunner {
    final ActionPanelBase owner;

    OpenAction(ActionPanelBase owner) {
        this.owner = owner;
    }

    /** Opens the folder of the selected item's log. */
    @Override
    public void run() {
        Item2 item = owner.getSingleBranch();
        // On null, nothing opens.
        if (item != null) {
            BrowserLauncher.openFolder(RunLogger.logFile(owner.owner, item).getParentFile());
        }
    }
}
