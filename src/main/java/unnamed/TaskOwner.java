package unnamed;

/** Holds the roster updater that deferred additions of items to a group go to. */
class TaskOwner
{
	final RosterUpdater pending;

	TaskOwner( RosterUpdater pending )
	{
		this.pending = pending;
	}
}
