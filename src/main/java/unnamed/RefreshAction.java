/*
 * A command that sends one fixed request over the handler's host connection, whatever window it
 * runs for.
 */
package unnamed;

class RefreshAction extends AbstractCommand {
    final CommandHandler4 host;

    RefreshAction(CommandHandler4 handler, String name) {
        super(name);
        host = handler;
    }

    @Override
    public void execute(SessionWindow window) {
        host.host.connection.sendRequest(Strings.text(""));
    }
}
