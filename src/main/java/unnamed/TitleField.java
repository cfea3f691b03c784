/*
 * Fills a combo box with the available locales and preselects the wizard's locale. Navigation is
 * allowed only while a locale is selected. applySelection stores a newly chosen locale in the
 * wizard.
 */
package unnamed;

import java.util.Locale;

/** The export wizard's first page: the locale whose translation is exported. */
class TitleField extends TitledContainer {
	final ExportWizardDialog owner;
	private final ComboBox localeBox = new ComboBox(Strings.decode(""));

	TitleField(ExportWizardDialog owner, String title, String message) {
		super(title, message);
		this.owner = owner;
		add(localeBox.getComponent());
	}

	@Override
	public void refreshLocales() {
		localeBox.removeAllItems();
		localeBox.addItems(LocaleManager.getAvailableLocales());
		if (owner.locale != null)
			localeBox.setSelectedItem(owner.locale);
		owner.setNavigable(localeBox.getSelectedItem() != null);
	}

	@Override
	public void applySelection(Item next) {
		Locale locale = (Locale) localeBox.getSelectedItem();
		// Another locale marks the wizard modified and clears its entries; choosing the same one
		// again keeps them.
		if (locale != null && !locale.equals(owner.locale)) {
			owner.locale = locale;
			owner.modified = true;
			owner.entries.clear();
		}
	}
}
