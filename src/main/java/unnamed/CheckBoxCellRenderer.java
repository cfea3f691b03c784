/*
 * Paints each list entry by handing back the entry itself, which must be a JCheckBox, after
 * restyling it for the current row. The painted box and the stored value are one object, so
 * toggling a box changes what the list draws.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

class CheckBoxCellRenderer implements ListCellRenderer
{
	final OptionsPage owner;

	CheckBoxCellRenderer(OptionsPage owner)
	{
		this.owner = owner;
		selectedColor = new Color(0x80666699);
		font = new Font(Strings.decode(""), Font.PLAIN, 12);
	}

	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
	{
		// The value is returned as the painted component, so any other element type in the list
		// fails here with a ClassCastException.
		JCheckBox box = (JCheckBox) value;
		box.setOpaque(false);
		box.setFont(font);
		Color foreground = isSelected ? selectedColor : Color.black;
		box.setForeground(foreground);
		box.setBackground(ColorUtils.TRANSPARENT);
		return box;
	}

	private Color selectedColor;
	private Font font;
}
