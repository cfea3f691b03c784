package unnamed;

/** A command of the CommandMap; the first commit does not say what it does. */
final class Command7
{
	final CommandMap map;

	Command7(CommandMap map)
	{
		this.map = map;
	}
}
