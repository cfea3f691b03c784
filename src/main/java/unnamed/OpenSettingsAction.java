/*
 * A command that ignores its window and handler and runs a new OpenSettingsAction2 with a null
 * argument.
 */
package unnamed;

class OpenSettingsAction extends AbstractCommand {
    final CommandHandler4 host;

    OpenSettingsAction(CommandHandler4 handler, String name) {
        super(name);
        host = handler;
    }

    @Override
    public void execute(SessionWindow window) {
        new OpenSettingsAction2(null).run();
    }
}
