package unnamed;

/** A command of the CommandMap; the first commit does not say what it does. */
final class Command4
{
	final CommandMap map;

	Command4(CommandMap map)
	{
		this.map = map;
	}
}
