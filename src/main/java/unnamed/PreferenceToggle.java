package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class PreferenceToggle extends AbstractHelpPanel implements EntryHandler {

	private JLabel label;

	private JPanel contentPanel;

	private JButton button;

	private JLabel highlightLabel;

	private boolean isSelected;

	public PreferenceToggle(String captionKey) {
		super(captionKey);
		init();
		setLabel(Messages2.getText(captionKey));
	}

	private String propertyKey;

	public PreferenceToggle(String captionKey, String idd) {
		this(captionKey);
		propertyKey = idd;
	}

	@Override
	public String getPropertyKey() {
		return propertyKey != null ? propertyKey : super.getPropertyKey();
	}

	@Override
	public void dispose() {
		super.dispose();
		button = null;
	}

	public void init() {
		button = new JButton("");
		button.addActionListener(new ButtonClickListener(this));
		button.setBorder(BorderFactory.createRaisedBevelBorder());
		button.setPreferredSize(new Dimension(30, 20));
		button.setFocusable(false);
		highlightLabel = new JLabel("");
		highlightLabel.addMouseListener(new FirstClickForwarder(this));
		highlightLabel.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
		contentPanel = new JPanel(); // in order: the places are hidden (empty) texts
		contentPanel.addMouseListener(new SecondClickForwarder(this));
		contentPanel.setPreferredSize(new Dimension(70, 20));
		contentPanel.setBorder(BorderFactory.createEtchedBorder());
		label = new JLabel("");
		addComponent(label, Strings.decode(""));
		addComponent(contentPanel, Strings.decode(""));
		setSelected(false);
	}

	public void setLabel(String text) {
		label.setText(text);
		label.setToolTipText(text);
	}

	@Override
	public void setEnabled(boolean enabled) {
		button.setEnabled(enabled);
	}

	final void toggle() {
		setSelected(!isSelected);
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
		contentPanel.removeAll();
		highlightLabel.setText(isSelected ? Strings.decode("") : Strings.decode(""));
		if (isSelected) {
			contentPanel.add(button, Strings.decode(""));
			contentPanel.add(highlightLabel, Strings.decode(""));
			highlightLabel.setBackground(new Color(51, 205, 255));
			highlightLabel.setOpaque(true);
		} else {
			contentPanel.add(button, Strings.decode(""));
			contentPanel.add(highlightLabel, Strings.decode(""));
			highlightLabel.setOpaque(false);
		}
		ComponentUtils.validateAndRepaint(contentPanel);
	}

	@Override
	public void saveTo(ConfigStore2 settings) {
		settings.setProperty(getPropertyKey(), isSelected);
	}

	@Override
	public boolean canEdit(ConfigStore2 settings) {
		return settings.getBoolean(getPropertyKey()) != isSelected;
	}

	public void addEntry(ConfigStore2 settings) {
		setSelected(settings.getBoolean(getPropertyKey()));
	}
}
