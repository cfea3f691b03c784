/*
 * A prefixed command that passes each run's window and input string on to the owning handler's
 * handleInput.
 */
package unnamed;

class InputCommand extends PrefixedCommand {
    final CommandHandler4 host;

    InputCommand(CommandHandler4 handler, String name) {
        super(name);
        host = handler;
    }

    @Override
    public void run(SessionWindow window, String input) {
        host.handleInput(window, input);
    }
}
