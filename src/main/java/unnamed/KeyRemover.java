package unnamed;

/**
 * The error dialog of ErrorReporter: when it closes, an error of its key shows a new dialog again.
 */
class KeyRemover extends ErrorReportDialog
{
	final ErrorDialogTask task;
	final String key;

	KeyRemover(ErrorDialogTask task, Throwable error, String message, boolean fatal, String details, String key)
	{
		super(message, fatal, details);
		this.task = task;
		this.key = key;
	}

	@Override
	public void close()
	{
		task.owner.handlers.remove(key);
		super.close();
	}
}
