package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;

/** The switches of a session that its menus share; the feature toggle keeps its state as a setting. */
public class SessionControls {
	final JCheckBox featureToggle = new JCheckBox();

	SessionControls(final Settings settings) {
		featureToggle.setSelected(settings.getBoolean(Strings.get("")));
		featureToggle.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				settings.setProperty(Strings.get(""), featureToggle.isSelected());
			}
		});
	}
}
