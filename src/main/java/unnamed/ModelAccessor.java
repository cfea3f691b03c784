/*
 * Supplies the SettingsPanel2 profile from a ToggleablePanel by returning that panel's current
 * model on each call.
 */
package unnamed;

class ModelAccessor extends SettingsPanel2
{
	ModelAccessor(ToggleablePanel toggleablePanel)
	{
		this.owner = toggleablePanel;
	}

	public SourceItem getProfile()
	{
		return owner.model;
	}
final ToggleablePanel owner;
}
