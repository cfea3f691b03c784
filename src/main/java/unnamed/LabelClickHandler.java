package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Shows the clicked icon's item in the preview of its CategoryPanel. */
class LabelClickHandler extends MouseAdapter {
	final IconLabel label;

	LabelClickHandler(IconLabel label) {
		this.label = label;
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		label.owner.previewArea.setText(HtmlUtil.escapeXml(label.item.getInfo()));
	}
}
