/*
 * Matches input against "/name", ignoring case; dispatching ignores the input text and just runs
 * execute on the window.
 */
package unnamed;

/** A slash command without arguments: the input is "/name" alone. */
public abstract class AbstractCommand extends PermissiveFilter {
	private final String command;

	public AbstractCommand(String name) {
		command = "/" + name;
	}

	public boolean acceptsCommand(String input) {
		return input.trim().equalsIgnoreCase(command);
	}

	public boolean acceptsPrefix(String input) {
		// A prefix test for completion: "/he" matches "/help", and so does an empty input.
		return command.toLowerCase().startsWith(input.toLowerCase());
	}

	public final void dispatchTo(SessionWindow window, String input) {
		execute(window);
	}

	public abstract void execute(SessionWindow window);

	public String getCommand() {
		return command;
	}
}
