/*
 * Runs StartupSetup.handleFileArg for one name on its own thread and logs the name before the call
 * and the boolean result after it.
 */
package unnamed;

class LookupThread extends Thread
{
final String name;
final ServiceCommand owner;
	LookupThread(ServiceCommand serviceCommand, String s)
	{
		this.owner = serviceCommand;
		this.name = s;
	}

	public void run()
	{
		AppLog.LOGGER.debug(Strings.decode("") + name + "'");
		// false is the fixed second argument here; the result is only logged.
		boolean flag = StartupSetup.handleFileArg(name, false);
		AppLog.LOGGER.debug(Strings.decode("") + name + Strings.decode("") + flag);
	}
}
