package unnamed;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.UIManager;

public class LookAndFeelPanel extends BasePanel {
	ButtonGroup buttonGroup = new ButtonGroup();
	private Dispatcher listener;

	public static String[] getLookAndFeelNames() {
		List list = new ArrayList();
		javax.swing.UIManager.LookAndFeelInfo []info = UIManager.getInstalledLookAndFeels();
		for (UIManager.LookAndFeelInfo entry : info) {
			list.add(entry.getName());
		}
		list.remove(Strings.decode(""));
		return (String[])list.toArray(new String[0]);
	}

	public LookAndFeelPanel() {
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		add(new RadioComboPanel(this, Strings.decode(""), Strings.decode(""), getLookAndFeelNames()));
		if (LookAndFeelManager.fileLaf != null) {
			String[] themeNames = SkinManager.listThemeNames();
			if (themeNames.length > 0) {
				add(new RadioComboPanel(this, Strings.decode(""), Strings.decode(""), themeNames));
			}
		}
		if (LookAndFeelManager.classLaf != null) {
			String[] validKeys = OptionLookup.validKeys();
			if (validKeys.length > 0) {
				add(new RadioComboPanel(this, Strings.decode(""), Strings.decode(""), validKeys));
			}
		}
		if (LookAndFeelManager.skinLaf != null) {
			add(new RadioComboPanel(this, Strings.decode(""), Strings.decode(""), WatermarkHost.watermarkNames));
			if (WatermarkHost.customWatermarkNames.length != 0) {
				add(new RadioComboPanel(this, Strings.decode(""), Strings.decode(""), WatermarkHost.customWatermarkNames));
			}
		}
	}

	public void addEntry(ConfigStore2 settings) {
		String current = Strings.decode("").isEmpty() ? null : ConfigStore.getProperty(Strings.decode("")); // a hidden key reads another setting
		for (Component c : getComponents()) {
			if (!(c instanceof RadioComboPanel)) continue;
			((RadioComboPanel)c).setValueFromString(current);
		}
	}

	private String getSelectedName() {
		for (Component c : getComponents()) {
			if (!(c instanceof RadioComboPanel)) continue;
			RadioComboPanel combo = (RadioComboPanel)c;
			if (!(combo.isSelected())) continue;
			return combo.getValueString();
		}
		return null;
	}

	public void addEntries(ConfigStore2 settings, List list) {
		String selectedName = getSelectedName();
		if (selectedName == null) {
			return;
		}
		if (ConfigStore.equalsValue(Strings.decode(""), selectedName)) {
			return;
		}
		ConfigStore.setProperty(Strings.decode(""), selectedName);
		ConfigStore.saveConfig();
		LookAndFeelManager.applyLookAndFeelSpec(selectedName);
		list.add(listener);
	}

	public boolean canEdit(ConfigStore2 settings) {
		return false;
	}

	public void addRoot(Dispatcher listener) {
		this.listener = listener;
	}
}
