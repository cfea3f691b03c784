/*
 * Action that calls ScriptInstaller.promptAndRun when run.
 */
package unnamed;

class StartupRunnable extends ActionRunner
{
	final ActionRegistry2 owner;

	StartupRunnable(ActionRegistry2 owner)
	{
		this.owner = owner;
	}

	@Override
	public void run()
	{
		ScriptInstaller.promptAndRun();
	}
}
