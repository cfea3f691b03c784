package unnamed;

/** A slash command of the chat input: which inputs it takes, in which windows, and what it runs. */
public interface CommandHandler3 {
	/** Whether the command is offered in the input's completion. */
	boolean isReady();

	/** Whether the typed text could still become this command. */
	boolean acceptsPrefix(String command);

	boolean acceptsCommand(String command);

	boolean isEnabledFor(SessionWindow window);

	void dispatchTo(SessionWindow window, String command);

	/** The template the completion puts into the input. */
	String getCommand();
}
