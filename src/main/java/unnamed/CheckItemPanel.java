package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ToolTipManager;

/**
 * Dieses ist ein Panel-Check-Feld, welches ein zugeordnetes
 * {@link Item2} besitzt.
 * 
 */
public class CheckItemPanel extends JPanel {

	private JCheckBox checkBox;

	private JLabel label;

	private Item2 item;

	private String toolTipText;

	/**
	 * Konstruktor
	 * 
	 * @param i
	 *            Das {@link Item2}, welches mit dem Check-Feld verbunden ist.
	 */
	private CheckItemPanel(Item2 i) {
		item = i;
		setLayout(new BorderLayout());
		setBorder(BorderFactory.createEmptyBorder(3, 1, 3, 1));
		checkBox = new JCheckBox();
		add(checkBox);
		label = new JLabel();
		label.setFont(new Font(Strings.get(""), Font.PLAIN, 12));
		add(label);
		if (i != null) {
			setText(i.getLabel());
		}
		ToolTipManager.sharedInstance().registerComponent(this);
	}

	public void setItemBackground(Color background) {
		checkBox.setOpaque(true);
		checkBox.setBackground(background);
		label.setOpaque(true);
		label.setBackground(background);
	}

	public static CheckItemPanel create(Item2 i) {
		CheckItemPanel result = new CheckItemPanel(i);
		return result;
	}

	@Override
	public String getToolTipText() {
		if (this.toolTipText == null && item != null) {
			toolTipText = ActionLabels.getDescription(item);
		}
		return toolTipText;
	}

	public Item2 getItem() {
		return item;
	}

	/** Setzt die Forgroundfarbe des Labels */
	@Override
	public void setForeground(Color fgColor) {
		if (label != null) {
			label.setForeground(fgColor);
		}
	}

	/** Setzt den anzuzeigenden Text */
	public void setText(String text) {
		label.setText(text);
	}

	public String getText() {
		return label.getText();
	}

	/** Setzt, ob das Feld ausgewählt ist */
	public void setSelected(boolean b) {
		checkBox.setSelected(b);
	}

	/** Prüft, ob das Feld ausgewählt ist */
	public boolean isSelected() {
		return checkBox.isSelected();
	}

	/** Fügt einen {@link ItemListener} dem Feld hinzu */
	public void addItemListener(ItemListener il) {
		checkBox.addItemListener(il);
	}

}
