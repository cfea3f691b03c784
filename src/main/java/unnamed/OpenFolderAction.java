/*
 * Opens the file manager on the folder that settings map to the host's current profile name.
 */
package unnamed;

class OpenFolderAction extends ActionRunner {
    final ActionSet owner;

    OpenFolderAction(ActionSet owner) {
        this.owner = owner;
    }

    /**
     * Open the directory for the current profile name.
     */
    @Override
    public void run() {
        String sessionDataFolder = AppSettings.getFileWithValue(Strings.decode(""), owner.host.getProfileName()).toString();
        BrowserLauncher.openDirectory(sessionDataFolder);
    }
}
