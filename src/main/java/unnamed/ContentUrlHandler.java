/*
 * Resolves a clicked link in a document view that also holds the Application, using the same
 * first-match chain. The chain runs through the superclass, a prefixed document link, the host
 * session's commands, a default-application prefix, then the browser. Every step but the last
 * returns true. The browser fallback opens the URL and returns false.
 */
package unnamed;

class ContentUrlHandler extends DocumentView2 {
    
    final WorkspacePanel host;

    
    ContentUrlHandler(WorkspacePanel panel, SessionWindow window, Application application) {
        super(window, application);
        this.host = panel;
    }

    @Override
    public boolean handleLink(String link) {
        if (super.handleLink(link)) {
            return true;
        } else if (!Strings.get("").isEmpty() && link.startsWith(Strings.get(""))) {
            // Skip the fixed-length prefix
            BrowserLauncher.openDocument(link.substring(18));
            return true;
        } else if (this.host.session.handleCommand(link)) {
            return true;
        } else if (link.startsWith(Strings.get(""))) {
            BrowserLauncher.openWithDefault(link.substring(Strings.get("").length()));
            return true;
        } else {
            BrowserLauncher.openURL(link);
            return false;
        }
    }
}
