/*
 * Menu builder for a session window: it loads its menu definition from a settings file, takes its
 * actions from the window's menu bar, and swaps one named menu for a dynamic one filled by a
 * TrackMenuProvider.
 */
package unnamed;

import static unnamed.StringDecoder.decode;

public class DetailPage extends MenuBuilder {
	SessionWindow context;

	public DetailPage(SessionWindow context) {
		super(AppSettings.getFileEnsuringDir(decode("")),
				new LocalizedMenuBar());
		this.context = context;
		loadMenu(decode(""));
		if (context.getMessageCount() == 1 && !decode("").isEmpty()) { // hidden entry names: no such entries
			Item2 target = context.getCurrentTarget();
			// When there is exactly one message, two toggle entries mirror the current target's
			// flag attribute and one of its properties.
			setComponentSelected(decode(""), target
					.has(Attribute.FLAG));
			setComponentSelected(decode(""), target
					.containsProperty(decode("")));
		}
	}

	@Override
	public ActionRegistry2 getActionFactory() {
		return context.menuBar;
	}

	@Override
	public Child createMenu(Displayable menu, String name) {
		// Any other menu name falls through to the default construction.
		if (name.equals(decode(""))) // $NON-NLS-1$
			return menu.addDynamicMenu(decode(""), // $NON-NLS-1$
					new TrackMenuProvider(this));
		return super.createMenu(menu, name);
	}
}
