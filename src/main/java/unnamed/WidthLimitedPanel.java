/*
 * Panel whose preferred width is capped at its parent's current width; the preferred height is
 * left unchanged.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.LayoutManager;

import javax.swing.JPanel;

class WidthLimitedPanel extends JPanel {
    final ExpandablePanel owner;

    WidthLimitedPanel(ExpandablePanel owner, LayoutManager mgr) {
        super(mgr);
        this.owner = owner;
    }

    @Override
    public Dimension getPreferredSize() {
        Dimension pref = super.getPreferredSize();
        if (getParent() != null) {
            // A preferred width of 500 inside a 320-wide parent gives 320; a parent not yet laid
            // out has width 0, giving 0.
            pref.width = Math.min(getParent().getWidth(), pref.width);
        }
        return pref;
    }
}
