package unnamed;

import java.util.HashMap;

/**
 * The Map of all valid commands.
 */
final class CommandMap extends HashMap
{
	CommandMap()
	{
		this.put(Strings.decode(""), new Command1(this));
		this.put(Strings.decode(""), new Command2(this));
		this.put(Strings.decode(""), new Command3(this));
		this.put(Strings.decode(""), new Command4(this));

		this.put(Strings.decode(""), new Command5(this));
		this.put(Strings.decode(""), new Command6(this));
		this.put(Strings.decode(""), new Command7(this));
		this.put(Strings.decode(""), new Command8(this));

		this.put(Strings.decode(""), new Command9(this));
		this.put(Strings.decode(""), new Command10(this));
	}
}
