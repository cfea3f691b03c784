package unnamed;

import java.awt.BorderLayout;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class LabeledTextField2 extends AbstractHelpPanel {
	protected PlaceholderPasswordField field;
	private JLabel label;

	public LabeledTextField2(String messageKey) {
		this(messageKey, 170);
	}

	public LabeledTextField2(String messageKey, int menuBarWidth) {
		this(messageKey, menuBarWidth, false);
	}

	public LabeledTextField2(String messageKey, int menuBarWidth, boolean isPassword) {
		super(messageKey);
		buildLayout(menuBarWidth, isPassword);
		setLabel(Messages2.getText(messageKey));
	}

	@Override
	public void dispose() {
		super.dispose();
		field = null;
		label = null;
	}

	@Override
	public void saveTo(ConfigStore2 settings) {
		settings.setProperty(requireName(), field.getText());
	}

	@Override
	public boolean canEdit(ConfigStore2 settings) {
		return !settings.equalsPropertyOrDefault(requireName(), field.getText(), "");
	}

	public void addEntry(ConfigStore2 settings) {
		field.setText(settings.getProperty(requireName(), ""));
	}

	public void addKeyListener(KeyListener listener) {
		field.addKeyListener(listener);
	}

	public void addActionListener(ActionListener listener) {
		field.addActionListener(listener);
	}

	private void buildLayout(int i, boolean isPassword) {
		JPanel panel = new JPanel(new BorderLayout());
		panel.setOpaque(false);
		PanelFactory.prepareComponent(panel);
		field = new PlaceholderPasswordField(!isPassword);
		panel.add(field);
		label = new JLabel();
		label.setOpaque(false);
		ComponentUtils.setFixedSize(label, i, 20);
		setContent(panel);
	}

	public void requestFocus() {
		field.requestFocus();
	}

	@Override
	public void setEnabled(boolean enabled) {
		field.setEnabled(enabled);
	}

	public void setPlaceholder(String placeholder) {
		field.setPlaceholder(placeholder);
	}

	public void setText(String text) {
		field.setText(text);
	}

	public String getText() {
		return field.getText();
	}

	public void setLabel(String labelText) {
		label.setText(labelText);
		label.setToolTipText(labelText);
	}
}
