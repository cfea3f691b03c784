/*
 * Starts the host's session unless the application reports a problem for the file that settings
 * derive from the profile name; in that case a message dialog shows the path and nothing is
 * started. Any exception is reported, and the host, its session state and its status are then
 * printed.
 */
package unnamed;

import javax.swing.JOptionPane;

class VerifyAndRunAction extends ActionRunner {
    final ActionSet owner;

    VerifyAndRunAction(ActionSet owner) {
        this.owner = owner;
    }

    /**
     * Verify configuration and start the session, showing errors if needed.
     */
    @Override
    public void run() {
        try {
            // start only if the profile check passes
            if (App.instance.hasProblem(AppSettings.getFileForValue(owner.host.getProfileName()).getPath())) {
                JOptionPane.showMessageDialog(App.instance, Messages2.format(Strings.decode(""), AppSettings.getFileForValue(owner.host.getProfileName()).getPath()));
                return;
            }

            owner.host.startSession();
        } catch (Exception e) {
            ErrorReporter2.report(Strings.decode(""), e);

            // Nested in its own try, so a failure while printing diagnostics cannot escape.
            try {
                System.err.println(Strings.decode("") + owner.host);
                System.err.println(Strings.decode("") + owner.host.getSessionState());
                System.err.println(Strings.decode("") + owner.host.status);
            } catch (Exception ignored2) {
            }
        }
    }
}
