package unnamed;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.Box;

public class ToggleablePanel extends PanelBase {
	SettingsPanel2 dependentField; CheckBox toggle;
	Item2 model;
	
	public ToggleablePanel(Item2 model) {
		this.model = model;
	}
	
	@Override
	public String getTitle() {
		return Messages2.getText(StringDecoder.decode(""));
	}
	
	@Override
	public void initialize() {
		buildUi();
		toggle.setSelected(model.isActive());
		dependentField.setEnabled(toggle.isSelected());
	}
	
	private void buildUi() {
		setLayout(new BorderLayout());
		setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		Box firstPanel = Box.createVerticalBox();
		toggle = new CheckBox(StringDecoder.decode(""));
		toggle.addChangeListener(new SettingChangeListener(this));
		firstPanel.add(toggle.getComponent());
		dependentField = new ModelAccessor(this);
		firstPanel.add(dependentField);
		add(firstPanel);
	}
}
