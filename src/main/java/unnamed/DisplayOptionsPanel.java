package unnamed;

import java.util.List;

public class DisplayOptionsPanel extends OptionsPage {
	private Application host;
	private CheckBox enabledCheck;
	private CheckBox secondaryCheck;
	private ComboBox modeCombo;

	public DisplayOptionsPanel(Application host) {
		this.host = host;
		enabledCheck = new CheckBox(StringDecoder.decode(""));
		add(enabledCheck.getComponent());

		secondaryCheck = new CheckBox(StringDecoder.decode(""));
		add(secondaryCheck.getComponent());

		modeCombo = new ComboBox(StringDecoder.decode(""));
		modeCombo.addItem(Messages2.getText(StringDecoder.decode("")));
		modeCombo.setRenderer(new TextListRenderer(this));
		for (ActionType type: ActionType.ALL) {
			modeCombo.addItem(type.getLabel());
		}
		add(modeCombo.getComponent());
	}

	public void addEntries(ConfigStore2 config, List entries) {
		try {
			host.getSettings().enabled =
				enabledCheck.isSelected();
			String selectedItem = (String) modeCombo.getSelectedItem();
			if (selectedItem.equalsIgnoreCase(Messages2.getText(StringDecoder.decode("")))) {
				host.getSettings().setProperty(StringDecoder.decode(""), true);
				host.getSettings().selectedAction = null;
			} else {
				for (ActionType type: ActionType.ALL) {
					if (selectedItem.equalsIgnoreCase(type.getLabel())) {
						host.getSettings().setProperty(StringDecoder.decode(""), false);
						host.getSettings().selectedAction = type;
					}
				}
			}
			if (host.getCurrentEntry() != null) {
				EntryRegistry.findItem(host.getCurrentEntry()).setSecondary(
					secondaryCheck.isSelected());
			}
		} catch (Exception e) {
			ErrorReporter2.logError(StringDecoder.decode(""), e);
		}
	}

	public void addRoot(Dispatcher dispatcher) {
	}

	public boolean canEdit(ConfigStore2 config) {
		return false;
	}

	public void addEntry(ConfigStore2 config) {
		enabledCheck.setSelected(host.getSettings().enabled);
		secondaryCheck.setSelected(EntryRegistry.findItem(host.getCurrentEntry()).isSecondary());
		if (host.getSettings().getBoolean(StringDecoder.decode(""))) {
			modeCombo.setSelectedValue(Messages2.getText(StringDecoder.decode("")), true);
		} else if (host.getSettings().selectedAction != null) { // none chosen yet: the default mode stays shown
			modeCombo.setSelectedValue(host.getSettings().selectedAction.getLabel(), true);
		}
	}
}
