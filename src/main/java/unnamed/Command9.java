package unnamed;

/** A command of the CommandMap; the first commit does not say what it does. */
final class Command9
{
	final CommandMap map;

	Command9(CommandMap map)
	{
		this.map = map;
	}
}
