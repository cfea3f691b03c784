package unnamed;

/** A command of the CommandMap; the first commit does not say what it does. */
final class Command10
{
	final CommandMap map;

	Command10(CommandMap map)
	{
		this.map = map;
	}
}
