/*
 * Keeps a list of location toggles in one config property, with one line per entry: an enabled
 * marker, a space, then the location. loadItems parses that text into LocationTogglePanel items on
 * the model. saveData writes them back as each panel's selected flag, a space and its id. There is
 * no backing file.
 */
package unnamed;

import static unnamed.StringDecoder.decode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

class SelectionListStore extends DataStore {
	final SettingsPage owner;

	SelectionListStore(SettingsPage owner, boolean i2p) {
		super(i2p);
		this.owner = owner;
	}

	@Override
	public File getBackingFile() {
		return null;
	}

	@Override
	public void loadItems() {
		String data = ConfigStore.getProperty(decode(""), "");
		List components = new ArrayList();
		for (String line : StringUtils.splitWithEmpties(data, "\n", false)) {
			boolean enabled = line.startsWith(decode(""));
			// Everything after the first space is the location; a line with no space gives indexOf
			// -1, so substring(0) keeps the whole line.
			String location = line.substring(line.indexOf(" ") + 1);
			if (location.isEmpty()) // another setting's value under the same hidden key: no image to read
				continue;
			components.add(new LocationTogglePanel(location, enabled,
					getContext()));
		}
		model.setItems(components);
	}

	@Override
	public void saveData() {
		StringBuffer data = new StringBuffer();
		for (LocationTogglePanel panel : (List<LocationTogglePanel>) model.getItems())
			data.append(panel.isSelected() + " " + panel.id() + "\n");
		ConfigStore.setProperty(decode(""), data.toString());
	}

}
