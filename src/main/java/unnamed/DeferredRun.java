/*
 * Runnable that, when run, hands its stored tasks and callback to the owner's pending collection
 * through addItems.
 */
package unnamed;

class DeferredRun implements Runnable {
	final Item2[] tasks;

	final ItemGroup callback;

	final TaskOwner owner;

	DeferredRun(TaskOwner iOwner, Item2[] iTasks, ItemGroup iCallback) {
		owner = iOwner;
		tasks = iTasks;
		callback = iCallback;
	}

	public void run() {
		owner.pending.addItems(tasks, callback);
	}
}
