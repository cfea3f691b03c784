/*
 * Wizard page offering a choice of entry source for the owner's locale: a fixed first item, the
 * loaded bundle labeled with its timestamp, and one item per id in the history that
 * LocaleListLoader filled. On a forward move the chosen source's properties are merged into the
 * owner's entries, and the two check boxes set the encrypted and compressed flags.
 */
package unnamed;

import java.net.URL;
import java.util.Iterator;

class LocaleSelectPanel extends TitledContainer
{
	private ComboBox localeBox = new ComboBox(Strings.decode(""));
	private CheckBox firstCheck, secondCheck;
	private final String labelA;
	private final String labelB;

	LocaleSelectPanel(ExportWizardDialog owner, String title, String message)
	{
		super(title, message);

		this.owner = owner;
		add(localeBox.getComponent());

		firstCheck = new CheckBox(Strings.decode(""));
		add(firstCheck.getComponent());
		secondCheck = new CheckBox(Strings.decode(""));
		add(secondCheck.getComponent());

		labelA = Strings.decode("");
		labelB = Strings.decode("");
	}

	@Override
	public void onDeactivate()
	{
	}

	@Override
	public void refreshLocales()
	{
		// Navigation was turned off when the loader step deactivated, and this page turns it back
		// on.
		owner.setNavigable(true);
		// The combo is rebuilt from scratch on each refresh, so items never pile up across visits.
		localeBox.removeAllItems();
		localeBox.addItem(Strings.decode(""));
		LocaleBundle bundle = LocaleManager.getLoadedBundle(owner.locale);
		if (bundle != null)
		{
			localeBox.addItem(Strings.decode("") + bundle.getTimestamp() + ")");
		}
		Iterator<Long> iterator = owner.history.iterator();
		while (iterator.hasNext())
		{
			long l = (long) iterator.next();
			localeBox.addItem(Strings.decode("") + l + ")");
		}
	}

	@Override
	public void applySelection(Item item)
	{
		// Only forward moves apply; going back, or a null item, leaves the owner unchanged.
		if (item != null && getIndex() < item.getIndex())
		{
			String selectedValue = (String) localeBox.getSelectedItem();
			if (selectedValue != null && !selectedValue.equalsIgnoreCase(Strings.decode("")))
			{
				if (selectedValue.startsWith(Strings.decode("")))
				{
					LocaleBundle bundle = LocaleManager.getLoadedBundle(owner.locale);
					// putAll merges into the existing entries, so keys missing from the bundle
					// keep their values.
					owner.entries.putAll(bundle.getProperties().getMap());
				}
				if (selectedValue.startsWith(Strings.decode("")))
				{
					// The id sits between the item prefix and the closing parenthesis added in
					// refreshLocales, e.g. the prefix followed by "1234)" gives 1234.
					long l = Long.parseLong(selectedValue.substring(Strings.decode("").length(), selectedValue.length() - 1));
					try
					{
						LocaleBundle bundle = new UrlResourceBundle(owner.locale, new URL(Strings.decode("") + l + "/" + LocaleBundle.keyFor(owner.locale) + Strings.decode("")));
						bundle.load();
						owner.entries.putAll(bundle.getProperties().getMap());
					}
					catch (Exception e)
					{
						// A failed download or load is reported, and the page carries on with the
						// entries unchanged.
						ErrorReporter2.report(Strings.decode("") + l + Strings.decode("") + LocaleBundle.keyFor(owner.locale), e);
					}
				}
			}
			// These flags are set on every forward move, whatever source was chosen.
			owner.encrypted = firstCheck.isSelected();
			owner.compressed = secondCheck.isSelected();
		}
	}

	final ExportWizardDialog owner;
}
