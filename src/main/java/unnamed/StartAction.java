package unnamed;

class StartAction extends ActionRunner {
	final ActionSet owner;

	StartAction(ActionSet owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if (owner.host.getServerRoot().isSpecial()) {
			return;
		}
		if (Debug.isEnabled()) {
			owner.host.getFactory().openIfNotOpen(Strings.decode(""));
		}
		new ThrottleThread(this).start();
	}
}
