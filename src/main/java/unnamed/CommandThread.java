package unnamed;

/**
 * Installs the script at the given URL, away from the event thread.
 */
class CommandThread extends Thread
{
	final String url;

	CommandThread(String url)
	{
		this.url = url;
	}

	@Override
	public void run()
	{
		ScriptInstaller.runScript(url);
	}
}
