package unnamed;

/** A command of the CommandMap; the first commit does not say what it does. */
final class Command3
{
	final CommandMap map;

	Command3(CommandMap map)
	{
		this.map = map;
	}
}
