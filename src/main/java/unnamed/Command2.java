package unnamed;

/** A command of the CommandMap; the first commit does not say what it does. */
final class Command2
{
	final CommandMap map;

	Command2(CommandMap map)
	{
		this.map = map;
	}
}
