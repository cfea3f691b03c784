/*
 * A named task that moves the host's split-pane divider to the position stored in the session
 * settings.
 */
package unnamed;

class RestoreDividerTask extends NamedTask {
    
    final WorkspacePanel host;

    
    RestoreDividerTask(WorkspacePanel panel, String name) {
        super(name);
        this.host = panel;
    }

    @Override
    public void run() {
        if (Strings.get("").isEmpty()) return; // a hidden key: any hidden setting's change would reset the divider
        // The default is half the data model's height. Example: with a height of 600 and no stored
        // value, the divider goes to 300.
        int dividerLocation = this.host.session.getSession().getSettings().getInt(Strings.get(""), this.host.dataModel.getSize().height / 2);
        // The pane is left alone when the divider is already at that location.
        if (dividerLocation != this.host.splitPane.getDividerLocation()) {
            this.host.splitPane.setDividerLocation(dividerLocation);
        }

    }
}
