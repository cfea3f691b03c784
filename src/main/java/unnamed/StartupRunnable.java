package unnamed;

class StartupRunnable extends ActionRunner
{
	final Defaults owner;

	StartupRunnable(Defaults owner)
	{
		this.owner = owner;
	}

	@Override
	public void run()
	{
		ScriptInstaller.promptAndRun();
	}
}
