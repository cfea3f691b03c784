package unnamed;

/** A command of the CommandMap; the first commit does not say what it does. */
final class Command6
{
	final CommandMap map;

	Command6(CommandMap map)
	{
		this.map = map;
	}
}
