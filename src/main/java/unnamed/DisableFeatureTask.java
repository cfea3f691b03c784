/*
 * When run, unchecks the feature toggle in the host's controls.
 */
package unnamed;

class DisableFeatureTask extends ActionRunner {
	final ActionSet owner;

	DisableFeatureTask(ActionSet owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.host.getControls().featureToggle.setSelected(false);
	}
}
