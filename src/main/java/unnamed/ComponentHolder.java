package unnamed;

class ComponentHolder extends AbstractHelpPanel {

	final SelectorPanel owner;

	ComponentHolder(SelectorPanel owner, String title) {
		super(title);
		this.owner = owner;
	}

	@Override
	public void apply(Settings3 settings) {
	}

	public void addEntry(Settings3 settings) {
	}

	@Override
	public boolean isModified(Settings3 settings) {
		return false;
	}
}
