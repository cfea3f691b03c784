/*
 * Wizard step that, when the owner's locale has changed, reloads its flag and rebuilds the owner's
 * history of entry ids for that locale from an XML list, then moves straight to the next step. It
 * runs in the background and turns navigation off when left; the next page turns it back on.
 */
package unnamed;

import java.net.URL;
import java.util.Locale;

class LocaleListLoader extends TitledContainer
{
	LocaleListLoader(ExportWizardDialog owner, String title, String message)
	{
		super(title, message);
		this.owner = owner;
	}

	@Override
	public void refreshLocales()
	{
		if (owner.modified)
		{
			// The flag is reset before loading, so a failed load is not retried on later visits
			// until modified is set again.
			owner.modified = false;
			owner.history.clear();
			if (owner.fileInfo != null)
			{
				owner.fileInfo.dispose();
			}
			owner.fileInfo = null;
			owner.fileInfo = FlagLoader.loadFlag(owner.locale);
			if (!Strings.decode("").isEmpty()) try // the list's address is a hidden text
			{
				XmlReader xis = new XmlReader(new URL(Strings.decode("")));
				String key = null;
				// A key set by one tag stays in effect for each later locale tag until the next
				// key tag replaces it.
				while (xis.notEndDocument())
				{
					if (xis.isStartTagNamed(Strings.decode("")))
					{
						key = xis.getAttribute(Strings.decode(""));
					}
					else if (xis.isStartTagNamed(Strings.decode("")) && key != null)
					{
						Locale locale = LocaleManager.getLocale(xis.getAttribute(Strings.decode("")));
						if (locale != null && locale.equals(owner.locale))
						{
							// A non-numeric key throws and ends the whole parse, keeping the ids
							// read so far.
							long l = Long.parseLong(key);
							owner.history.add(Long.valueOf(l));
						}
					}
					xis.next();
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		// The wizard advances whether or not anything was reloaded.
		owner.moveNext();
	}

	@Override
	public void onDeactivate()
	{
		owner.setNavigable(false);
	}

	@Override
	public boolean isBackground()
	{
		return true;
	}

	final ExportWizardDialog owner;
}
