package unnamed;

/** The rich text editor of a settings page (TextPanel2): no spell panel, no completion. */
class FeatureSettingItem extends BaseRichTextPanel {

	final BasePanel page;

	FeatureSettingItem(BasePanel page, SessionWindow window) {
		super(window);
		this.page = page;
	}

	public boolean canShowSpellPanel() {
		return false;
	}

	public boolean isAutoCheckEnabled() {
		return false;
	}

	public boolean isActive() {
		return false;
	}
}
