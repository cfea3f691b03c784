/*
 * A click reads two selections from the item browser. The link gives the colour's name and scheme,
 * and the item holds the stored value. After a choice, the detail view is redrawn.
 */
package unnamed;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JColorChooser;

/** Lets the user pick the colour of the selected item's style, kept in the item. */
class ColorPickListener extends MouseAdapter {
    final ItemBrowserPanel owner;

    ColorPickListener(ItemBrowserPanel owner) {
        this.owner = owner;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        ColoredLink link = owner.getSelectedItem2();
        SourceItem item = owner.getSelectedItem();
        // Clicks do nothing while the action button is disabled or while either selection is
        // missing.
        if (!owner.actionButton.isEnabled() || link == null || item == null) {
            return;
        }
        Color color = JColorChooser.showDialog(owner, link.getName(), PropertyHelper.getColor(item, link));
        if (color != null) {
            PropertyHelper.setColorProperty(item, link.getScheme(), link.getName(), color);
            owner.refreshDetail();
        }
    }
}
