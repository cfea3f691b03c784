/*
 * Help panel that SelectorPanel uses to wrap its combo box. It stores nothing, offers no entries
 * and always reports that it cannot edit.
 */
package unnamed;

class ComponentHolder extends AbstractHelpPanel {

	final SelectorPanel owner;

	ComponentHolder(SelectorPanel owner, String title) {
		super(title);
		this.owner = owner;
	}

	@Override
	public void saveTo(ConfigStore2 settings) {
	}

	public void addEntry(ConfigStore2 settings) {
	}

	@Override
	public boolean canEdit(ConfigStore2 settings) {
		return false;
	}
}
