package unnamed;

/** The rich text editor of a settings page (TextPanel): no spell panel, no completion. */
class TextEditor extends BaseRichTextPanel {

	final BasePanel page;

	TextEditor(BasePanel page, SessionWindow window) {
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
