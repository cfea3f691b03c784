package unnamed;

/** A command of the CommandMap; the first commit does not say what it does. */
final class Command8
{
	final CommandMap map;

	Command8(CommandMap map)
	{
		this.map = map;
	}
}
