/*
 * Mouse listener that flips the owner panel's expanded state on each click, passing the inverse of
 * its current isExpanded field.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ExpandOnClick extends MouseAdapter {
    final ExpandablePanel owner;

    ExpandOnClick(ExpandablePanel owner) {
        this.owner = owner;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        owner.setExpanded(!owner.isExpanded);
    }
}
