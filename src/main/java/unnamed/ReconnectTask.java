/*
 * When run, resets the host's reconnector and then starts a new connection attempt.
 */
package unnamed;

class ReconnectTask extends ActionRunner {
	final ActionSet owner;

	ReconnectTask(ActionSet owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Reconnector reconnect =
				Reconnector.forHost(owner.host);
		reconnect.reset();
		reconnect.connect();
	}
}
