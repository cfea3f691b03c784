/*
 * An action-set action that asks the program to exit through App.requestExit.
 */
package unnamed;

class QuitAction extends ActionRunner {
    final ActionSet owner;

    QuitAction(ActionSet owner) {
        this.owner = owner;
    }

    /** Ends the program. */
    @Override
    public void run() {
        App.requestExit(false);
    }
}
