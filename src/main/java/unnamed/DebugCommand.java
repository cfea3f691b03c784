package unnamed;

/** The chat command that shows the memory in use, pool by pool. */
class DebugCommand extends AbstractCommand {
	final CommandHandler4 parent;

	DebugCommand(CommandHandler4 parent, String name) {
		super(name);
		this.parent = parent;
	}

	public void execute(SessionWindow window) {
		window.showText(MemoryStats.dumpMemory());
	}
}
