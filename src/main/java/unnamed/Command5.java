package unnamed;

/** A command of the CommandMap; the first commit does not say what it does. */
final class Command5
{
	final CommandMap map;

	Command5(CommandMap map)
	{
		this.map = map;
	}
}
