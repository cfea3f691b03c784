package unnamed;

/** A command of the CommandMap; the first commit does not say what it does. */
final class Command1
{
	final CommandMap map;

	Command1(CommandMap map)
	{
		this.map = map;
	}
}
