/*
 * Lays out three tabs of a DnDTabbedPane without showing it, then simulates dropping the first tab
 * past the last one. It checks the slot computed for the pointer, where the vertical drop
 * indicator is drawn, and the final tab order and selection. The test is skipped when no display
 * is available.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.GraphicsEnvironment;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDropEvent;

import javax.swing.JLabel;

import org.junit.Assume;
import org.junit.Test;

public class DnDTabbedPaneTest {
    @Test
    public void aDraggedTabIsDroppedWhereThePointerIs() {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        DnDTabbedPane tabs = new DnDTabbedPane() {
        };
        JLabel a = new JLabel("a"), b = new JLabel("b"), c = new JLabel("c");
        tabs.addTab("a", a);
        tabs.addTab("b", b);
        tabs.addTab("c", c);
        tabs.setSize(400, 200);
        tabs.doLayout();
        // The glass pane is given the full size of the tabs, so the drop point falls inside it.
        tabs.dropGlass.setBounds(0, 0, 400, 200);
        Rectangle last = tabs.getBoundsAt(2);
        // A point two pixels left of the last tab's right edge counts as the slot after that tab,
        // so tabIndexAt returns 3 rather than 2.
        Point end = new Point(last.x + last.width - 2, last.y + last.height / 2);
        assertEquals(3, tabs.tabIndexAt(end));
        tabs.dragIndex = 0;
        tabs.showVerticalIndicator(3);
        assertEquals(last.x + last.width - 1, (int) tabs.dropIndicator.getX());
        tabs.dropGlass.getDropTarget().drop(new DropTargetDropEvent(
                tabs.dropGlass.getDropTarget().getDropTargetContext(), end, DnDConstants.ACTION_MOVE, DnDConstants.ACTION_MOVE));
        // Tab 0 is moved to slot 3. Once it is removed the others shift down, so the order becomes
        // b, c, a and the moved tab at index 2 is selected.
        assertSame(a, tabs.getComponentAt(2));
        assertSame(b, tabs.getComponentAt(0));
        assertEquals(2, tabs.getSelectedIndex());
    }
}
