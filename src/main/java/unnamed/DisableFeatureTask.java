package unnamed;

class DisableFeatureTask extends ActionRunner {
	final ActionSet owner;

	DisableFeatureTask(ActionSet owner) {
		this.owner = owner;
		super();
	}

	@Override
	public void run() {
		owner.host.getControls().featureToggle.setSelected(false);
	}
}
